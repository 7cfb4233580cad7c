package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The app's remote image composable (EventText.render) under the name JsonUtils.2's byline image calls (a Kotlin
 * caller in compiled form cannot call the @Composable itself).
 */
public final class BylineImage {
    private BylineImage() {
    }

    public static void render(String url, String contentDescription, Float aspectRatio, List supportedWidths,
            ContentScale contentScale, Modifier imageModifier, Modifier modifier, Float fallbackAspectRatio,
            Painter placeholder, boolean flag, Function4 content, Function0 action, Composer composer, int changed,
            int changed1, int defaults) {
        EventText.render(url, contentDescription, aspectRatio, supportedWidths, contentScale, imageModifier, modifier,
                fallbackAspectRatio, placeholder, flag, content, action, composer, changed, changed1, defaults);
    }
}
