package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A coroutine body in the compiled form (kind, completion, target) that
 * PlayServicesViewModel.checkGooglePlayServices launches in the view model's scope as kind 25,
 * beside the availability read (BackgroundWorkCoroutine kind 9). Its body is not shown: the view
 * model's pending action (pendingTagState, the notification screen's action waiting on the check)
 * is run.
 */
class SuspendLambdaTask2(
    private val kind: Byte,
    private val completion: Continuation<*>?,
    private val target: Any?,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private fun run() {
        // Not shown: the pending action of the view model runs.
        (target as PlayServicesViewModel).pendingTagState?.invoke()
    }
}
