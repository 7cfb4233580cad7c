package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * The remote image of AppHelpers.InfoCard under the name it calls: the app's remote image composable
 * (EventText.render) in its compiled call form (url, content description, aspect ratio, supported
 * widths, content scale, image modifier, modifier, fallback aspect ratio, placeholder, flag, content,
 * action, composer, changed flags, defaults), for a Kotlin caller.
 */
public final class PromoText {
    private PromoText() {
    }

    public static void show(String url, String contentDescription, Float aspectRatio, List<?> supportedWidths,
            ContentScale contentScale, Modifier imageModifier, Modifier modifier, Float fallbackAspectRatio,
            Painter placeholder, boolean flag, Function4<?, ?, ?, ?, ?> content, Function0<?> action, Composer composer,
            int changed, int changed1, int defaults) {
        EventText.render(url, contentDescription, aspectRatio, supportedWidths, contentScale, imageModifier, modifier,
                fallbackAspectRatio, placeholder, flag, content, action, composer, changed, changed1, defaults);
    }
}
