package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.unit.Density;

/** Resource values read inside composition, in the compiled call form the app's composables use. */
public final class ResourceValues {
    private ResourceValues() {
    }

    /** A dimension resource in dp (Compose's dimensionResource). */
    public static float dimension(int id, Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }

    /** A size in dp that follows the user's font scale, as text does (dp times the density's fontScale). */
    public static float scaledDp(float dp, Composer composer) {
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        return dp * density.getFontScale();
    }
}
