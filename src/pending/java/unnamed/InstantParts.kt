package unnamed

import kotlin.time.Instant

/**
 * kotlin.time.Instant's parts under the names CardMapper reads them by (its calendar end time is
 * Instant.plus inlined: start plus two hours, saturating at Instant.MAX / MIN): seconds and nanos are
 * the epoch seconds and the nanoseconds of the second; epochSeconds() the epoch seconds again.
 */
val Instant.seconds: Long
    get() = epochSeconds

val Instant.nanos: Int
    get() = nanosecondsOfSecond

fun Instant.epochSeconds(): Long = epochSeconds
