package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

/**
 * Material3's Surface in its compiled call form (modifier, shape, color, contentColor,
 * tonalElevation, shadowElevation, border, content, composer, changed, defaults), through
 * SurfaceForward.
 */
public final class SurfaceComposables {
    private SurfaceComposables() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        SurfaceForward.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, defaults,
                composer, 0);
    }
}
