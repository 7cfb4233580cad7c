/*
 * Suspends for a duration by sleeping in chunks of at most 30 seconds through SuspendingDelay, and
 * measures the elapsed wall-clock time again before each chunk.
 */
package unnamed

import kotlin.math.min
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.SuspendingDelay as ClockSource

public object CoroutineDelay {

    private val maxDelayMillis: Long =
        30.toDuration(DurationUnit.SECONDS).inWholeMilliseconds

    public suspend fun delay(duration: Duration) {
        // Zero, negative and infinite durations return at once, so an infinite wait never
        // suspends.
        if (duration == Duration.ZERO || duration.isInfinite() || duration.isNegative()) {
            return
        }
        val startTime = System.currentTimeMillis()
        val durationMillis = duration.inWholeMilliseconds
        while (true) {
            // For example, 70 s gives chunks of 30, 30 and about 10 s. Changes to the wall clock
            // shift the remaining time.
            val remaining = durationMillis - (System.currentTimeMillis() - startTime)
            if (remaining <= 0) {
                return
            }
            ClockSource.delay(
                min(remaining, maxDelayMillis).toDuration(
                DurationUnit.MILLISECONDS
            ))
        }
    }
}
