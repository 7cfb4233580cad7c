package unnamed

import kotlin.time.Duration

/**
 * kotlinx.coroutines' delay for a [Duration], for source-form Kotlin callers that name it
 * `ClockSource.delay(duration)` ([CoroutineDelay] imports this object under that name; the Java
 * ClockSource.delay(long, Continuation) is the compiled form, for hand-compiled coroutines).
 */
object SuspendingDelay {
    suspend fun delay(duration: Duration) {
        kotlinx.coroutines.delay(duration)
    }
}
