package unnamed

/** A playback state change queued on the content screen's tracking queue: 2 resumed, 1 paused. */
class PlaybackStateTask(
    @JvmField val queue: Any?,
    @JvmField val state: Int,
) : Runnable {
    override fun run() {
        (queue as TrackingQueue).playbackState = state
    }
}
