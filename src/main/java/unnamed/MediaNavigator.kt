package unnamed

import android.os.Handler

/**
 * The position timer of on-demand media (EchoTracker makes one per media item and hands it to its
 * trackers): the position is the last position set plus the playback time the stopwatch has run
 * since; while running, a tick each second reads the player's own position, when there is a player,
 * to correct it. The duration is the media's length (MediaItem.positionMillis, set by setLength).
 */
class MediaNavigator(
    private val source: PlaybackSource?,
    private val clock: ClockSource2,
    private val media: MediaItem,
    tracker: EchoTracker,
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

    /** The stopwatch restarts from the new position. */
    override fun setPosition(position: Long) {
        base = position
        clock.started = false
        clock.startTime = 0L
        clock.elapsed = 0L
        if (running) {
            clock.start()
        }
    }

    override fun getDuration(): Long = media.positionMillis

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
        // not shown in the tree: once a second, the granularity EchoTracker works in
        const val TICK_MILLIS = 1000L
    }
}
