package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Plain text lines of the media section's players and footer (title, credit, labels, links). */
internal object MediaTexts {
    /** One line of text with the modifier given, the other text parameters at their defaults. */
    fun line(text: String?, modifier: Modifier, composer: Composer) {
        if (text.isNullOrEmpty()) return
        TextLabels.text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3FFC)
    }

    /** The tags as one line, comma separated. */
    fun tags(tags: List<*>?, composer: Composer) {
        if (tags.isNullOrEmpty()) return
        line(tags.joinToString(", "), Modifier, composer)
    }
}
