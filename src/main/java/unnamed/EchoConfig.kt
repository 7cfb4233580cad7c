package unnamed

import java.util.Timer

/**
 * The buffering state of BagAnalyticsTracker: whether playback is buffering and the timer that
 * sends a buffering heartbeat every 5 seconds (BufferingTimerTask) until buffering ends.
 * [kind] is the number the tracker builds it with (2).
 */
class EchoConfig(@JvmField val kind: Int) {
    @JvmField
    val lock = Any()

    @JvmField
    var buffering = false

    @JvmField
    var timer: Timer? = null

    /** Buffering is over: the heartbeat timer stops. */
    fun cancelBuffering() {
        synchronized(lock) {
            buffering = false
            timer?.cancel()
            timer = null
        }
    }
}
