package unnamed

import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Duration arithmetic in the static-call form AudioComposeUtils.interpolateDuration uses (its
 * DurationMath / DurationFactory / MathUtils calls, aliased to this object), on the millisecond
 * values a [TimeSpan] holds: the compiled form of `start + (end - start) * fraction` over
 * kotlin.time.Duration, whose `times(Double)` scales by a whole number exactly and otherwise in
 * the duration's own unit. Each member hands the work to kotlin.time's public API.
 */
object DurationOps {
    @JvmStatic
    fun minus(end: Long, start: Long): Long =
        (end.toDuration(DurationUnit.MILLISECONDS) - start.toDuration(DurationUnit.MILLISECONDS)).inWholeMilliseconds

    @JvmStatic
    fun plus(start: Long, difference: Long): Long =
        (start.toDuration(DurationUnit.MILLISECONDS) + difference.toDuration(DurationUnit.MILLISECONDS)).inWholeMilliseconds

    @JvmStatic
    fun timesInt(scale: Int, duration: Long): Long = (duration.toDuration(DurationUnit.MILLISECONDS) * scale).inWholeMilliseconds

    /** The unit a span's values are held in. */
    @JvmStatic
    fun unitOf(duration: Long): DurationUnit = DurationUnit.MILLISECONDS

    @JvmStatic
    fun toDoubleIn(duration: Long, unit: DurationUnit): Double = duration.toDuration(DurationUnit.MILLISECONDS).toDouble(unit)

    @JvmStatic
    fun fromDouble(value: Double, unit: DurationUnit): Long = value.toDuration(unit).inWholeMilliseconds

    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()
}

/** The span's start, as interpolateDuration reads it. */
val TimeSpan.start: Long
    get() = startMillis

/** The span's end, as interpolateDuration reads it. */
val TimeSpan.end: Long
    get() = endMillis
