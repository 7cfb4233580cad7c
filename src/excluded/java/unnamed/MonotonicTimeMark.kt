/*
 * A time mark from a double-valued time source that holds a long reading and a double offset.
 * Subtraction and equality combine both parts and accept only marks whose sources are equal.
 */
@file:Suppress("DEPRECATION_ERROR")
package unnamed

import kotlin.time.AbstractDoubleTimeSource
import kotlin.time.Duration

class MonotonicTimeMark(val offset: Double, val timeSource: AbstractDoubleTimeSource, val reading: Long) : ComparableTimeMark {
    override fun compareTo(other: ComparableTimeMark): Int = TimeMarks.compare(this, other)

    /**
     * Computed from the source's current reading minus offset alone, so reading plays no part
     * here.
     */
    override fun elapsedNow(): Duration {
        return SharedUtils.toDurationFromDouble(timeSource.read() - offset, null)
    }

    override fun equals(other: Any?): Boolean {
        if (other is MonotonicTimeMark) {
            if (timeSource == other.timeSource) {
                if (minus(other) == Duration.ZERO) return true
            }
        }
        return false
    }

    /**
     * The hash uses only offset, while equality goes through minus.
     */
    override fun hashCode(): Int {
        return SharedUtils.toDurationFromDouble(offset, null).hashCode()
    }

    override fun minus(other: ComparableTimeMark): Duration {
        if (other is MonotonicTimeMark) {
            val otherReading = other.reading
            val otherSource = other.timeSource
            if (timeSource == otherSource) {
                // The difference is the gap between readings plus the gap between offsets. For
                // example, equal finite readings with offsets 3.0 and 1.0 give the duration for
                // 2.0.
                if (!TimeoutConfig.isEqualReading(reading, otherReading) || TimeoutConfig.isFinite(reading)) {
                    return TimeoutConfig.subtract(reading, otherReading) +
                        SharedUtils.toDurationFromDouble(offset - other.offset, null)
                }
                // Marks from the same source with equal, infinite readings differ by Duration.ZERO,
                // and their offsets are not consulted.
                return Duration.ZERO
            }
        }
        // Reached for marks of another type or from a different source.
        MultiRoleAdapter.throwIllegalArgument(this, " and ", other, "Subtracting or comparing time marks from different time sources is not possible: ")
        return Duration.ZERO
    }

    override fun toString(): String = "MonotonicTimeMark(reading=$reading, offset=$offset, timeSource=$timeSource)"
}
