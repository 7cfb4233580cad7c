package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * One line of text in the theme's defaults (Material3 Text through the Texts bridge, every argument
 * but the text, modifier and style left to its default), for the card and label contents written
 * from their callers (StandardCardView, NamedCardView, StatusText).
 */
internal object PlainTexts {
    fun line(text: String, modifier: Modifier?, style: TextStyle?, composer: Composer) {
        // Text's mask: bit 1 modifier, bits 2-15 the styling values, bit 16 the style.
        val defaults = 0x0fffc or (if (modifier == null) 2 else 0) or (if (style == null) 0x10000 else 0)
        Texts.text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, defaults)
    }

    /** The same in the packed [color] given. */
    fun line(text: String, modifier: Modifier?, color: Long, style: TextStyle?, composer: Composer) {
        val defaults = 0x0fff8 or (if (modifier == null) 2 else 0) or (if (style == null) 0x10000 else 0)
        Texts.text(text, modifier, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, defaults)
    }
}
