package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.math.abs

/**
 * The layer transform of a carousel item (JsonUtils.2 renderCarouselItem, through
 * LayoutModifiers.transform): [current] and [index] are the pager's current page and the item's
 * page, [offset] the current page's offset fraction. The original transform is not shown: the item
 * fades by its distance from the visible position, half at one page away.
 */
class CarouselItemLayoutLambda(
    private val current: Int,
    private val index: Int,
    private val offset: Float,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val distance = abs(current + offset - index).coerceAtMost(1.0f)
        scope.alpha = 1.0f - 0.5f * distance
    }
}
