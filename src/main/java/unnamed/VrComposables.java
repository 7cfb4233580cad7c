package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Material3's HorizontalDivider in its compiled call form (modifier, thickness in dp, packed colour,
 * composer, changed, defaults) under the name AppHelpers.EmptyPlaceholder calls: the coloured line
 * along the bottom of the placeholder box.
 */
public final class VrComposables {
    private VrComposables() {
    }

    public static void progressIndicator(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        DividerForward.horizontal(modifier, thickness, color, defaults, composer, 0);
    }
}
