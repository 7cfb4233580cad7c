package unnamed

import java.util.concurrent.TimeUnit

/** A span of time the player waits, such as the progress update period or the pause timeout. */
class Interval private constructor(@JvmField val millis: Long) {

    override fun toString(): String = "Interval(millis=$millis)"

    companion object {
        @JvmStatic
        fun of(amount: Long, unit: TimeUnit): Interval = Interval(unit.toMillis(amount))
    }
}
