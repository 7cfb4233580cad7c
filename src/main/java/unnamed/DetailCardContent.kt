package unnamed

import androidx.compose.runtime.Composer

/**
 * Fixed contents of the weather day card (ComposeHelper.drawTodayCard): [TRAILING] is drawn at the
 * end of its bottom row, after the summary text.
 */
class DetailCardContent private constructor() {
    /**
     * Draws the slot in the caller's composition. Nothing in the tree shows what the card's trailing
     * slot held, and it is handed no value, so it adds no node.
     */
    @Suppress("UNUSED_PARAMETER")
    fun render(composer: Composer, changed: Int) {
    }

    companion object {
        @JvmField
        val TRAILING = DetailCardContent()
    }
}
