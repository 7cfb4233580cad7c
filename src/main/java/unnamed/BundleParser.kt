package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics

/**
 * An indented entry (TextFieldComposables.indentedEntryRow) in compiled call form (title, checked,
 * indent, detail, onClick, composer, changed): its title and detail, one under the other, the entry
 * clickable (running onClick) and marked selected while checked. The indent is already applied by the
 * caller's rule box; how the original drew the checked state is not shown.
 */
object BundleParser {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun entry(title: String, checked: Boolean, indent: Float, detail: String, onClick: Function0<*>, composer: Composer, changed: Int) {
        val modifier = Clickables.clickable(Modifier, true, null, null, onClick, 6).semantics { selected = checked }
        CardColumn.column(modifier, Arrangement.Top, composer) {
            PlainTexts.line(title, null, null, composer)
            PlainTexts.line(detail, null, null, composer)
        }
    }
}
