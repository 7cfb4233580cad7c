package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The header-over-list layout of ColorUtils2.SectionList and ExpandableList, in compiled call form
 * (header, content, header alignment, content alignment, modifier, composer, changed): a box drawn
 * with [modifier] holding the content and, over it, the header, each placed at its vertical
 * alignment. The original's measuring is not shown.
 */
object OverlayLayout {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(
        header: Any?, content: Any?, headerAlignment: Alignment.Vertical, contentAlignment: Alignment.Vertical,
        modifier: Modifier?, composer: Composer, changed: Int,
    ) {
        val policy = Boxes.measurePolicy(Alignment.TopStart, false)
        CardColumn.node(policy, modifier ?: Modifier, composer) {
            CardColumn.node(policy, Modifier.fillMaxWidth().wrapContentHeight(contentAlignment, false), composer) {
                CardColumn.block(content, composer)
            }
            CardColumn.node(policy, Modifier.fillMaxWidth().wrapContentHeight(headerAlignment, false), composer) {
                CardColumn.block(header, composer)
            }
        }
    }
}
