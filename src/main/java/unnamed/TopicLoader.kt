package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The topic load BackgroundWorkCoroutine kind 12 runs in the connection helper's scope:
 * `TopicLoader(helper, reporter, callback, null, 9)`. Its body is not shown: once the helper
 * reports the connection's outcome (as its completion listeners are told it), the outcome is handed
 * to [callback].
 */
class TopicLoader(
    private val helper: ConnectionHelper,
    private val reporter: StatsReporter,
    private val callback: (Any?) -> Any?,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Not shown: waits for the connection's outcome and hands it on.
        val outcome = suspendCancellableCoroutine<Outcome> { continuation ->
            helper.completionListeners.add { continuation.resume(it) }
        }
        callback(outcome)
    }
}
