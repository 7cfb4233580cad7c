package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Compose's RectangleShape under the short name the compiled composables read (ComposeUtils3's text
 * block hands tj5.c_2 to its background).
 */
public final class tj5 {
    public static final Shape c_2 = RectangleShapeKt.getRectangleShape();

    private tj5() {
    }
}
