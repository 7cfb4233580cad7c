package unnamed

import android.os.Handler

/**
 * The position timer of live media (EchoTracker makes it when the media is live; for live media
 * the timer's position replaces the one the player reports): the playback time since the last
 * position set, kept by the stopwatch and corrected each second from the player when there is one.
 * Live media has no length, so the duration is 0. The broadcast schedule EchoTracker downloads for
 * it (useEss, schedule) is kept; how a position maps onto the schedule's programmes is done by
 * its first-commit tick. That tick, TaskRunnable type 15, is set aside in TaskRunnable.roles.java
 * with what it needs that no file shows.
 */
class ScheduleNavigator(
    private val source: PlaybackSource?,
    private val clock: ClockSource2,
    media: MediaItem,
    tracker: EchoTracker,
    @JvmField val useEss: Boolean,
    @JvmField val schedule: ServiceHelper,
    private val handler: Handler,
) : PositionTimer {
    private var base = 0L
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            source?.let { setPosition(it.position) }
            if (running) {
                handler.postDelayed(this, TICK_MILLIS)
            }
        }
    }

    override fun getPosition(): Long = base + clock.getPosition()

    override fun setPosition(position: Long) {
        base = position
        clock.started = false
        clock.startTime = 0L
        clock.elapsed = 0L
        if (running) {
            clock.start()
        }
    }

    override fun getDuration(): Long = 0L

    override fun start() {
        if (!running) {
            running = true
            clock.start()
            handler.postDelayed(tick, TICK_MILLIS)
        }
    }

    override fun stop() {
        running = false
        clock.stop()
        handler.removeCallbacks(tick)
    }

    private companion object {
        // once a second, as TaskRunnable type 15 reposts its tick
        const val TICK_MILLIS = 1000L
    }
}
