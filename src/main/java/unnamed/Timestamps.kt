package unnamed

import kotlin.time.Instant

/*
 * CardMapper's fixture start times are kotlin.time.Instant (import alias Timestamp) with the
 * calendar end time worked out inline: these give it the instant's parts under the names it
 * reads, and the range ends Instant keeps internal.
 */

/** The largest instant (the end time when start plus the offset overflows upwards). */
val Instant.Companion.MAX: Instant
    get() = Instant.fromEpochSeconds(Long.MAX_VALUE, 999_999_999L)

/** The smallest instant (the end time when start plus the offset overflows downwards). */
val Instant.Companion.MIN: Instant
    get() = Instant.fromEpochSeconds(Long.MIN_VALUE, 0L)

fun Instant.epochSeconds(): Long = epochSeconds

val Instant.seconds: Long
    get() = epochSeconds

val Instant.nanos: Int
    get() = nanosecondsOfSecond

object Timestamps {
    /** The instant [seconds] after the epoch plus [nanos] nanoseconds (which may exceed a second). */
    @JvmStatic
    fun fromParts(nanos: Int, seconds: Long): Instant = Instant.fromEpochSeconds(seconds, nanos)
}
