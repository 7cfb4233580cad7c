package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The tags of SharedUtils.summaryCard, one line each in the current text style. The card hands
 * them in as List<*>: what a tag holds beyond its text is not shown, so each is shown as its text.
 */
object TagRows {
    @JvmStatic
    fun tags(tags: List<*>, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1719032374)
        for (tag in tags) {
            if (tag != null) {
                TextComposables.text(tag.toString(), Modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
        }
        composer.endReplaceGroup()
    }
}
