package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * A merged class of two roles. As a type it is the format of a promo image (ItemFactory2 reads
 * ImageData.format and tells a FixedSizeImage from a ResizableImage, its subclasses). Its static
 * renderPadding is the side divider that ComposeUtils2.Divider draws: Material 3's VerticalDivider
 * in its compiled call form (modifier, thickness, colour, composer, changed, defaults).
 */
public abstract class ComposeUtils7 {
    public static void renderPadding(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        VerticalDividerForward.verticalDivider(modifier, thickness, color, defaults, composer, 0);
    }
}
