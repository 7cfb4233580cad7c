package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * A message line in compiled call form (AudioComposeUtils.MessageBox): the text in the theme's body
 * style (TypeScale.body), through TextComposer.text. Bit 1 of the defaults mask leaves the modifier
 * to its default.
 */
public final class MessageViews {
    private MessageViews() {
    }

    public static void message(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        Modifier used = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        TypeScale scale = (TypeScale) composer.consume(TypeScaleLocals.LOCAL);
        // Defaults mask of TextComposer.text: everything but the text (bit 0), the modifier (bit 1)
        // and the style (bit 13) takes its default.
        int textDefaults = 0x3FFFE & ~(1 << 1) & ~(1 << 13);
        TextComposer.text(text, used, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, scale.body, composer,
                changed & 0xe, 0, textDefaults);
    }
}
