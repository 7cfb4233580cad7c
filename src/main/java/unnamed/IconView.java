package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Material3 Icon in the compiled call form of the app's hand-compiled composables (vector,
 * description, modifier, packed tint colour, composer, changed flags, defaults mask). Java, so that
 * Kotlin callers reach the composable through its compiled signature (IconComposer.icon).
 */
public final class IconView {
    private IconView() {
    }

    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        IconComposer.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
