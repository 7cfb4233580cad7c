package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * A local image of UiHelpers.TypedImage drawn as Material3's Icon (IconView): the vector (none for
 * an empty image reference), the reference's key as its description, the modifier and the tint.
 */
public final class LocalImageRenderer {
    private LocalImageRenderer() {
    }

    public static void load(ImageVector vector, String description, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        // Drawn in its own group, so an image appearing or going away replaces only this part.
        if (vector != null) {
            composer.startReplaceGroup(1530117261);
            IconView.icon(vector, description, modifier, tint, composer, changed, defaults);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1530117262);
            composer.endReplaceGroup();
        }
    }
}
