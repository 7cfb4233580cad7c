package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** Material3's Icon of a painter in its compiled call form (b: painter, description, modifier, tint, composer, changed, defaults), as ComposableLambda3 calls it. */
public final class IconCall {
    private IconCall() {
    }

    public static void b(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        PainterIconForward.icon(painter, contentDescription, modifier, tint, defaults, composer, 0);
    }
}
