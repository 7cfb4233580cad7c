package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import kotlin.math.roundToInt

/**
 * The collapsing search bar's scroll state as ComposeUiHelpers.SearchBar hands it on: whether the
 * bar may be dragged now ([enabledProvider], read on each composition), and the state its drag,
 * anchor and offset lambdas (SearchBarStateLambda, DragStoppedLambda, SearchBarAnchorLambda) work
 * on: the bar's measured height and how far it is pushed up (0 shown, -height hidden). The
 * original bodies of those lambdas are not shown; they move, settle and measure the bar.
 */
class SearchBarScroll(@JvmField val enabledProvider: () -> Any?) {
    /** The bar's height in pixels, as last measured (SearchBarAnchorLambda). */
    var barHeight by mutableIntStateOf(0)

    /** How far the bar is pushed up: 0 (shown) down to -barHeight (hidden). */
    var offset by mutableFloatStateOf(0f)

    /** A drag by [delta] pixels moves the bar, within its height (SearchBarStateLambda kind 1). */
    fun dragBy(delta: Float) {
        offset = (offset + delta).coerceIn(-barHeight.toFloat(), 0f)
    }

    /** When the drag stops, the bar settles shown or hidden, by the fling's direction or the nearer end. */
    fun settle(velocity: Float) {
        val hide = if (velocity != 0f) velocity < 0f else offset < -barHeight / 2f
        offset = if (hide) -barHeight.toFloat() else 0f
    }

    /** The vertical offset in whole pixels (SearchBarStateLambda kind 2). */
    fun offsetPx(): Int = offset.roundToInt()
}
