package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The short-named row weight modifier (y2a.a(1f) before a Spacer, y2a.a(0.1f) in ContentLambda2's
 * switch row): Compose's RowScope.weight through the Weights bridge, named as the callers call it.
 */
public final class y2a {
    private y2a() {
    }

    public static Modifier a(float weight) {
        return Weights.weight(weight);
    }
}
