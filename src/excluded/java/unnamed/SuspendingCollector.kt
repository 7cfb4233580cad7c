/*
 * Runs as a suspend block on a CoroutineScope and chooses one of four actions by mode. Modes 0 and
 * 1 scroll a PageLoader, mode 2 animates a LoadingState, and any other mode repeats a frame-driven
 * action while the scope is active. The secondary constructor produces that last mode with a
 * PlaybackOwner.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

class SuspendingCollector(
    private val receiver: Any?,
    private val threshold: Float,
    private val argument: Any,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Mode 3 falls into the else branch, where only argument is used and receiver stays null.
     */
    constructor(owner: PlaybackOwner) : this(null, 0f, owner, 3)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> {
                (receiver as PageLoader).scrollTo(threshold, argument as LoadRequest)
            }
            1 -> {
                val stack = argument as StackState
                // With one entry or none on the stack, nothing happens.
                if ((stack.value as List<*>).size > 1) {
                    // Scroll to the entry just below the top of the stack.
                    val item = (stack.value as List<*>)[(stack.value as List<*>).size - 2] as Item
                    (receiver as PageLoader).scrollTo(threshold, item)
                }
            }
            2 -> {
                ((receiver as ViewModelHolder).animation as LoadingState).animateTo(
                    threshold,
                    argument as MotionSpec
                )
            }
            else -> {
                // The scale is read once from the scope's context before the loop, and every
                // iteration builds a new action with it.
                val scale = DurationScales.scaleOf(scope.coroutineContext)
                while (scope.isActive) {
                    val action = SuspendingAction(argument as PlaybackOwner, scale, 4)
                    // Waits for one frame per iteration, so the loop ends only once the scope is
                    // no longer active.
                    FrameClocks.clockFor(coroutineContext).withFrame(action)
                }
            }
        }
    }
}
