package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The search bar's onDragStopped (ComposeUiHelpers.SearchBar, compiled as a suspend lambda taking
 * its completion): the bar settles shown or hidden with the drag's velocity.
 */
class DragStoppedLambda(
    private val scrollState: SearchBarScroll,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope, Float) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, velocity: Float) {
        scrollState.settle(velocity)
    }
}
