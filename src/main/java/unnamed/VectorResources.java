package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;

/** A vector drawable resource as an ImageVector, loaded in composition (Compose's ImageVector.vectorResource). */
public final class VectorResources {
    private VectorResources() {
    }

    public static ImageVector load(int id, int changed, Composer composer) {
        return VectorResources_androidKt.vectorResource(ImageVector.Companion, id, composer, changed);
    }
}
