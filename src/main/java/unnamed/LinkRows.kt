package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The links at the foot of SharedUtils.summaryCard, one line each in the current text style. The
 * card hands them in as List<*>: what a link opens is not shown, so each is shown as its text.
 */
object LinkRows {
    @JvmStatic
    fun links(links: List<*>, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1130675421)
        for (link in links) {
            if (link != null) {
                TextComposables.text(link.toString(), Modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }
        composer.endReplaceGroup()
    }
}
