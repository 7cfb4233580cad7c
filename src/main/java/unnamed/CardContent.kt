package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * The content of a card's surface (ComposeUtils.card): a column clipped to the style's shape, its
 * rows [spacing] apart: the header, the icon when there is one, then the content. The angle and
 * count the card is drawn with are kept; how the original used them is not shown.
 */
class CardContent(
    private val style: CardStyle?,
    private val icon: Function2<Any?, Any?, Any?>?,
    private val content: ComposableBlock,
    private val spacing: Float,
    private val angle: Float,
    private val count: Int,
    private val header: ComposableBlock,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = if (style != null) Modifier.clip(style.shape) else Modifier
        CardColumn.column(modifier, Arrangement.spacedBy(spacing.dp), composer) {
            CardColumn.block(header, composer)
            CardColumn.block(icon, composer)
            CardColumn.block(content, composer)
        }
    }
}
