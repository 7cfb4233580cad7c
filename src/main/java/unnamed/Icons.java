package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Material3 Icon under the names the audio, search and like composables call, in the compiled call
 * form (image, description, modifier, packed tint, composer, changed flags, defaults mask).
 */
public final class Icons {
    private Icons() {
    }

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        IconComposablesForward.iconOfPainter(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        IconComposablesForward.iconOfPainter(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        IconComposer.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void iconFromPainter(Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        IconComposablesForward.iconOfPainter(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
