package unnamed;

import androidx.compose.runtime.Composer;

/**
 * DispatchLambda kind 19's body in its compiled call form: the setting's primary line over its
 * secondary one (the original body is not shown).
 */
public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static void render(String primary, String secondary, Composer composer, int changed) {
        PlainTexts.twoLines(primary, secondary, composer, 0);
    }
}
