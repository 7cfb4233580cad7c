package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

/**
 * Material3's ButtonDefaults in the compiled call form of the outlined buttons (ColorUtils2's action card,
 * Operations' election button): INSTANCE is the defaults object, colors its outlinedButtonColors (container,
 * content, disabled container, disabled content as packed colours, composer, defaults mask).
 */
public final class ButtonStyles {
    public static final ButtonDefaults INSTANCE = ButtonDefaults.INSTANCE;

    private ButtonStyles() {
    }

    public static ButtonColors colors(long container, long content, long disabledContainer, long disabledContent,
            Composer composer, int defaults) {
        return OutlinedButtonColorsForward.outlinedButtonColors(container, content, disabledContainer, disabledContent,
                defaults, composer, 0);
    }
}
