package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The footer under an article's media (AuthToolkitUtils.mediaSection): a divider in the palette's
 * divider colour, the footer's label, then each link as a line of text that hands the link to
 * onAction when tapped. The original layout is not shown.
 */
object FooterSections {
    @JvmStatic
    fun footer(label: String?, links: List<*>?, spacing: Float, dividerColor: Long, onAction: Function1<*, *>,
        composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1156013550)
        val divider = Color(dividerColor.toULong())
        Boxes.box(Modifier.fillMaxWidth().height(1.dp).drawBehind { drawRect(divider) }, composer, 0)
        MediaTexts.line(label, Modifier.padding(horizontal = spacing.dp), composer)
        @Suppress("UNCHECKED_CAST")
        val action = onAction as Function1<Any?, Any?>
        links?.forEach { link ->
            composer.startReplaceGroup(-1156013549)
            MediaTexts.line(link.toString(), Modifier.padding(horizontal = spacing.dp).clickable { action.invoke(link) }, composer)
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
    }
}
