package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The job FocusHandler variant 5 starts once, on the first animation state, in the caller's scope
 * (UtilityHelpers.startCoroutineWithDefaults, so it is called as (scope, continuation)). Kind 1 is
 * the one built: it runs the controller's animation as DelayedInvokeCoroutine variant 0 does
 * (BackgroundWorkCoroutine variant 4 restarts the controller's springs while it is active). The
 * third constructor argument is the hand-compiled lambda's completion (null where built). The
 * original body is not shown.
 */
class ScrollJob(
    @JvmField val controller: AnimationController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { BackgroundWorkCoroutine(4, controller).invoke(scope); Unit }).startCoroutineUninterceptedOrReturn(continuation)
}
