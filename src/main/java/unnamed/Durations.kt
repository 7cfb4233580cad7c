/*
 * Converts an amount in any TimeUnit to milliseconds by delegating to
 * java.util.concurrent.TimeUnit.
 */
package unnamed

import java.util.concurrent.TimeUnit

object Durations {
    /**
     * TimeUnit.toMillis truncates finer units, so 1500 MICROSECONDS gives 1, and it clamps
     * overflow to Long.MAX_VALUE or Long.MIN_VALUE.
     */
    @JvmStatic fun toMillis(amount: Long, unit: TimeUnit): Long = unit.toMillis(amount)
}
