package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/**
 * Material3 ButtonDefaults.buttonColors in the compiled call form of the follow button (container,
 * content, disabled container, disabled content as packed colours, composer, defaults mask).
 */
public final class ButtonDefaults {
    private ButtonDefaults() {
    }

    public static ButtonColors buttonColors(long container, long content, long disabledContainer, long disabledContent,
            Composer composer, int defaults) {
        return ButtonColorsForward.buttonColors(container, content, disabledContainer, disabledContent, defaults, composer, 0);
    }

    /**
     * The colours of a text button taken from the app's palette (ComposeUtils5's modal web view
     * button). Which palette colours it takes is not shown: those of Material 3's text button, a
     * clear container with the primary colour as its content, and the muted colour when disabled.
     */
    public static ButtonColors buttonColorsFrom(ThemeColors palette) {
        long clear = Colors.CLEAR;
        return ButtonColorsForward.of(clear, palette.primary, clear, palette.muted);
    }
}
