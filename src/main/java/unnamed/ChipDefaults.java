package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

/**
 * Material3's ButtonDefaults under the name the app's Java composables call (colors and
 * buttonColors: packed colours, composer, defaults mask; defaults / defaultContentPadding: the
 * button content padding). src/excluded/java/unnamed/ChipDefaults.java is a copy of the library's
 * button defaults, out of the cluster.
 */
public final class ChipDefaults {
    private ChipDefaults() {
    }

    public static final PaddingValues defaults = ButtonDefaults.INSTANCE.getContentPadding();

    public static final PaddingValues defaultContentPadding = defaults;

    public static ButtonColors colors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        return ButtonColorsForward.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor,
                defaults, composer, 0);
    }

    public static ButtonColors buttonColors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        return colors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, defaults);
    }
}
