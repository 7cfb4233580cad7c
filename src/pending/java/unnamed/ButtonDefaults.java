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
}
