package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.times

/**
 * kotlin.time.Duration's members under the names the Java callers use (ViewabilityConfig,
 * AdRetryScheduler, DurationFormatter): Java holds a Duration as its raw Long and cannot name the
 * value class's mangled members, so these forwarders carry plain JVM names.
 */
object TimeoutConfig {
    @JvmField
    val COMPANION: Duration.Companion = Duration

    @JvmField
    val shared: Duration.Companion = Duration

    /** A boxed Duration (as Java holds one it is handed from Kotlin) as the raw Long the other forwarders take. */
    @JvmStatic
    @JvmName("unbox")
    fun unbox(duration: Duration?): Duration = duration!!

    @JvmStatic
    @JvmName("toMillis")
    fun toMillis(duration: Duration): Long = duration.inWholeMilliseconds

    /** count times the duration (the retry back-off: the n-th retry waits n times the base delay). */
    @JvmStatic
    @JvmName("backoffDelay")
    fun backoffDelay(count: Int, duration: Duration): Duration = count * duration

    @JvmStatic
    @JvmName("sameDuration")
    fun sameDuration(first: Duration, second: Duration): Boolean = first == second

    @JvmStatic
    @JvmName("formatDuration")
    fun formatDuration(duration: Duration): String = duration.toString()

    @JvmStatic
    @JvmName("inWholeUnits")
    fun inWholeUnits(duration: Duration, unit: DurationUnit): Long = duration.toLong(unit)

    @JvmStatic
    @JvmName("minutesComponent")
    fun minutesComponent(duration: Duration): Int = duration.toComponents { _, minutes, _, _ -> minutes }

    @JvmStatic
    @JvmName("secondsComponent")
    fun secondsComponent(duration: Duration): Int = duration.toComponents { _, _, seconds, _ -> seconds }
}
