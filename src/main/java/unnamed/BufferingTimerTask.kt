package unnamed

import java.util.TimerTask

/**
 * One tick of the buffering timer that BagAnalyticsTracker.onBuffering starts: while [monitor]
 * still reports buffering, [listener] (the tracker's sendEvent) gets a buffering heartbeat at
 * [playhead], a rebuffering one when [offline] says the media is offline, as onBuffering chose
 * Rebuffer over Buffer.
 */
class BufferingTimerTask(
    private val monitor: EchoConfig,
    private val offline: ActionThunk,
    private val listener: Function3<Any?, Any?, Any?, Any?>,
    private val playhead: Long,
    private val attributes: HashMap<String, String>?
) : TimerTask() {
    override fun run() {
        synchronized(monitor.lock) {
            if (!monitor.buffering) return
        }
        val event = if (offline.invoke() == true) MediaEvent.RebufferingHeartbeat else MediaEvent.BufferingHeartbeat
        listener.invoke(playhead, event, attributes)
    }
}
