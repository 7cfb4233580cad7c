package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Plain Material3 texts for the Java bodies that only show text (ScreenComposables.screen,
 * ContentViews.content, ModifierSupport.render), with unmangled JVM names.
 */
object PlainTexts {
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
