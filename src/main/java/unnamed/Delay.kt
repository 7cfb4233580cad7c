package unnamed

import java.util.concurrent.TimeUnit

/** A delay before (and between) runs of a scheduled task, in milliseconds. */
class Delay(val millis: Long) {
    companion object {
        @JvmStatic
        fun of(amount: Long, unit: TimeUnit): Delay = Delay(unit.toMillis(amount))
    }
}

/** The name DelegatingAdapter2.postDelayed gives it. */
typealias DelayDuration = Delay
