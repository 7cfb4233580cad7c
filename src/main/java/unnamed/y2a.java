package unnamed;

import androidx.compose.ui.Modifier;

/** A row child's weight (filling its share) under the short name the hand-compiled rows call (Weights.weight). */
public final class y2a {
    private y2a() {
    }

    public static Modifier a(float weight) {
        return Weights.weight(weight);
    }
}
