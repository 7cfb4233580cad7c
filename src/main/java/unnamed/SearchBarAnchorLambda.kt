package unnamed

import androidx.compose.ui.unit.IntSize

/**
 * The search bar's size callback (ComposeUiHelpers.SearchBar, kind 9): each measured size gives
 * the scroll state the bar's height, the distance it can be pushed up.
 */
class SearchBarAnchorLambda(
    private val scrollState: SearchBarScroll,
    private val kind: Byte
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        scrollState.barHeight = size.height
    }
}
