package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * The shape ScreenContentLambda kind 0 clips its promo image to ([b]). Which shape the original
 * holds is not shown; the image is clipped to its own bounds (Compose's rectangle shape).
 */
public final class zza {
    private zza() {
    }

    public static final Shape b = RectangleShapeKt.getRectangleShape();
}
