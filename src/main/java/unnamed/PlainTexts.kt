package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Plain texts: one line in the theme's defaults for the card and label contents written from their
 * callers (StandardCardView, NamedCardView, StatusText: Material3 Text through the Texts bridge, every
 * argument but the text, modifier and style left to its default), and Material3 texts with unmangled
 * JVM names for the Java bodies that only show text (ScreenComposables.screen, ContentViews.content,
 * ModifierSupport.render).
 */
object PlainTexts {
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

    /** One text in the given modifier (none: Modifier). */
    @Composable
    @JvmStatic
    @JvmName("text")
    fun text(text: String, modifier: Modifier?) {
        Text(text, modifier ?: Modifier)
    }

    /** A primary line over a secondary one in the secondary text style; a null line is left out. */
    @Composable
    @JvmStatic
    @JvmName("twoLines")
    fun twoLines(primary: String?, secondary: String?) {
        Column {
            if (primary != null) Text(primary, style = MaterialTheme.typography.bodyLarge)
            if (secondary != null) Text(secondary, style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** One line per item, each item by its text form. */
    @Composable
    @JvmStatic
    @JvmName("lines")
    fun lines(items: List<*>) {
        Column {
            for (item in items) Text(item.toString())
        }
    }
}
