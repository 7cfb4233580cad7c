/*
 * Static entry points that Java code calls for a Material3 icon. The three painter methods differ
 * only in name, and each hands its seven arguments unchanged to
 * IconComposablesForward.iconOfPainter. The ImageVector overload hands them to IconComposer.icon.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Material3 Icon in the compiled call form of the app's composables (image, description, modifier,
 * packed tint colour, composer, changed flags, defaults mask); the Kotlin composables call it as Icons.
 */
public final class IconComposables {
    /**
     * Private, so the holder is never instantiated; every member is static.
     */
    private IconComposables() {
    }

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        IconComposablesForward.iconOfPainter(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        IconComposablesForward.iconOfPainter(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /**
     * Java picks this overload over the Painter one by the static type of the first argument, so a
     * bare null there would be ambiguous to the compiler.
     */
    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        IconComposer.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void iconFromPainter(Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        IconComposablesForward.iconOfPainter(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
