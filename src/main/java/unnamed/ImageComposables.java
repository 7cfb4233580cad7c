package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Compose foundation's Image of a painter in the compiled call form of the app's hand-compiled
 * composables (the weather row draws its icon through it; that file names it MediaTracker, which
 * elsewhere is the media analytics tracker, so it imports this class under that name; the sign-in and byline composables call it as ImageHelpers).
 */
public final class ImageComposables {
    private ImageComposables() {
    }

    public static void drawImage(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed,
            int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
                changed, defaults);
    }

    /** The same Image, under the name UiHelpers2's swipe hint calls for its hand picture. */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed,
            int defaults) {
        drawImage(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed,
                defaults);
    }

    /** The modifier mirroring its content horizontally in a right-to-left layout. */
    public static Modifier mirrorForRtl(Composer composer, Modifier modifier) {
        LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        return direction == LayoutDirection.Rtl ? ScaleKt.scale(modifier, -1.0F, 1.0F) : modifier;
    }
}
