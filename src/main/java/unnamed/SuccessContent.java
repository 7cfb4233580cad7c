package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Compose's Color(argb) (ColorKt.Color(long)): a packed colour from an ARGB value, under the name the gradient code calls. */
public final class SuccessContent {
    private SuccessContent() {
    }

    public static long color(long argb) {
        return ColorKt.Color(argb);
    }
}
