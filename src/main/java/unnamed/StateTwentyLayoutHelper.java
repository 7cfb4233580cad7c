package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

/** A vector drawable resource loaded in composition (Compose's vectorResource), under the name UiHelpers.TypedImage calls. */
public final class StateTwentyLayoutHelper {
    private StateTwentyLayoutHelper() {
    }

    public static ImageVector loadDrawable(int resId, int changed, Composer composer) {
        return VectorResources_androidKt.vectorResource(ImageVector.Companion, resId, composer, changed);
    }
}
