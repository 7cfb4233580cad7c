package unnamed

import android.os.Handler

/**
 * The position timer of on-demand media (EchoTracker makes one per media item and hands it to its
 * trackers): the position is the last position set (or read from the player) plus the playback
 * time the stopwatch has run since. While running, its tick (TaskRunnable type 18) reads the
 * player's position each second, rebases on it when it jumps, and sends the heartbeats. The
 * duration is the media's length (MediaItem.positionMillis, set by setLength).
 */
class MediaNavigator(
    source: PlaybackSource?,
    @JvmField val clock: ClockSource2,
    @JvmField val mediaItem: MediaItem,
    @JvmField val tracker: EchoTracker,
    @JvmField val handler: Handler,
) : PositionTimer {
    // Nothing in the tree hands EchoTracker a player; without one the tick reads 0, which it
    // takes as no new position.
    @JvmField val player: PlaybackSource = source ?: PlaybackSource { 0L }
    /** The played time before the stopwatch's current run (kept over setPosition). */
    @JvmField var playOffset = 0L
    @JvmField var lastPlayerPosition = 0L
    @JvmField var maxPosition = 0L
    @JvmField var heartbeat3Pending = true
    @JvmField var heartbeat5Pending = true
    @JvmField var heartbeat10Count = 0
    @JvmField var lastHeartbeat60 = 0L
    private var running = false
    private val tick = TaskRunnable(this, 18)

    override fun getPosition(): Long = lastPlayerPosition + clock.getPosition()

    /** The stopwatch restarts from the new position. */
    override fun setPosition(position: Long) {
        playOffset += clock.getPosition()
        lastPlayerPosition = position
        clock.started = false
        clock.startTime = 0L
        clock.elapsed = 0L
        if (running) {
            clock.start()
        }
    }

    override fun getDuration(): Long = mediaItem.positionMillis

    override fun start() {
        if (!running) {
            running = true
            clock.start()
            handler.postDelayed(tick, 1000L)
        }
    }

    override fun stop() {
        running = false
        clock.stop()
        handler.removeCallbacks(tick)
    }
}
