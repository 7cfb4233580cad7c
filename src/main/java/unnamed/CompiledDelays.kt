package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlinx.coroutines.delay

/**
 * kotlinx.coroutines' delay in compiled form for hand-compiled coroutines: each runs on the caller's
 * continuation and returns COROUTINE_SUSPENDED while it waits (Unit once done). The millisecond form
 * is ClockSource.delay(long, Continuation) (DelayedStateSetter); the Duration form is the one
 * TVCodeActivityCoroutine calls as `ClockSource.delay(timeout, this)` (it imports this object under
 * that name, as Kotlin cannot hand a Duration to the Java method's long).
 */
object CompiledDelays {
    @JvmStatic
    fun delayMillis(timeMillis: Long, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { delay(timeMillis) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    fun delay(duration: Duration, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return delayFor(duration, continuation as Continuation<Unit>)
    }
}
