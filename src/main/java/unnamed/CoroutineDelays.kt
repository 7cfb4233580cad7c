@file:JvmName("CoroutineDelays")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlinx.coroutines.delay

/**
 * kotlinx.coroutines' delay(Duration) started for a hand-compiled coroutine: runs on [continuation]
 * and returns COROUTINE_SUSPENDED while it waits (Unit once done). Unmangled, so Java can call it.
 */
@JvmName("delayFor")
fun delayFor(duration: Duration, continuation: Continuation<Unit>): Any? {
    val block: suspend () -> Unit = { delay(duration) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}
