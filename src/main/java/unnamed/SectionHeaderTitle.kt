package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The title line of UiHelpers3.SectionHeader (called with the title,
 * whether the header has a click action, the composer and the title's changed bits), drawn in
 * the current text style. How a clickable header's title differs from a plain one is not shown:
 * both draw the same text (the header row itself carries the click).
 */
@Suppress("ClassName")
object SectionHeaderTitle {
    @JvmStatic
    fun show(title: String, clickable: Boolean, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1623484716)
        TextComposables.text(title, Modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, changed and 0xe, 0, 131070)
        composer.endReplaceGroup()
    }
}
