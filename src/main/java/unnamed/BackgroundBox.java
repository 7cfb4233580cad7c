package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.Composer;

/** An empty box filled with a colour (a scrim): Compose's Box over the background modifier. */
public final class BackgroundBox {
    private BackgroundBox() {
    }

    public static void box(int changed, long color, Composer composer, Modifier modifier) {
        BoxKt.Box(BackgroundModifiers.background(modifier, color, RectangleShapeKt.getRectangleShape()), composer, 0);
    }
}
