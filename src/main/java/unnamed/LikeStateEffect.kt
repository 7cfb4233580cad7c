package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The like button's effect keyed on the liked state (ComposeUtils5.animatedReactionButton): it
 * animates the progress to the liked or not-liked end whenever the state changes.
 */
class LikeStateEffect(
    private val liked: Boolean,
    private val animation: LikeAnimationState,
    private val completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { animation.settle(liked) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
