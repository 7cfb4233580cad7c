package unnamed

import androidx.compose.ui.unit.IntOffset

/**
 * The search bar's lambdas over its scroll state (ComposeUiHelpers.SearchBar): kind 1 is the drag
 * state's onDelta (a Float delta moves the bar), kind 2 the offset modifier's position (a Density
 * receiver; the bar is drawn its offset up).
 */
class SearchBarStateLambda(
    private val scrollState: SearchBarScroll,
    private val kind: Byte
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        1 -> scrollState.dragBy(arg as Float)
        else -> IntOffset(0, scrollState.offsetPx())
    }
}
