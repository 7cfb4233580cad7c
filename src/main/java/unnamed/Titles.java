package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The title line of the app's promo and media cards in compiled call form (ComposeUtils5's list
 * promo, ColorUtils2's media header): the title in the theme's title style (TypeScale.titleStyle),
 * through TextComposer.text. Bit 1 of the defaults mask leaves the line limit to its default and
 * bit 2 the modifier; every caller takes the default line limit, whose value is not shown (no limit).
 * A null title shows no text.
 */
public final class Titles {
    private Titles() {
    }

    public static void title(String title, int maxLines, Modifier modifier, Composer composer, int changed, int defaults) {
        int lines = (defaults & 2) != 0 ? Integer.MAX_VALUE : maxLines;
        Modifier used = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier;
        TypeScale scale = (TypeScale) composer.consume(TypeScaleLocals.LOCAL);
        // Defaults mask of TextComposer.text: everything but the text (bit 0), the modifier (bit 1),
        // the line limit (bit 10) and the style (bit 13) takes its default.
        int textDefaults = 0x3FFFE & ~(1 << 1) & ~(1 << 10) & ~(1 << 13);
        TextComposer.text(title == null ? "" : title, used, 0L, 0L, null, 0L, null, 0L, 0, false, lines, 0, null,
                scale.titleStyle, composer, changed & 0xe, 0, textDefaults);
    }
}
