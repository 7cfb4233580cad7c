package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Compose's background(color, shape) under the short name the compiled composables call
 * (ComposeUtils3's text block: sv5.l with a packed colour), as BackgroundModifiers.background.
 */
public final class sv5 {
    private sv5() {
    }

    public static Modifier l(Modifier modifier, long color, Shape shape) {
        return BackgroundModifiers.background(modifier, color, shape);
    }
}
