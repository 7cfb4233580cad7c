package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import java.util.List;

/**
 * The promo image of ComposeUtils3.LabeledTextBlock:
 * p(url, containerRatio, imageRatio, supportedWidths, style, flag, live, composer, changed) loads the
 * url through the app's remote image composable (AsyncImageComposable) at the image's aspect ratio,
 * falling back to the container's, at the best of the supported widths. How the style and the live
 * mark change the picture is not shown; they are taken as given.
 */
public final class TextBlockImage {
    private TextBlockImage() {
    }

    public static void p(String url, Float containerRatio, float imageRatio, List supportedWidths, TextBlockImageStyle style,
            boolean flag, boolean live, Composer composer, int changed) {
        AsyncImageComposable.image(url, null, imageRatio, supportedWidths, ContentScale.Companion.getCrop(), null,
                Modifier.Companion, containerRatio, null, flag, null, null, composer, 0, 0, 0);
    }
}
