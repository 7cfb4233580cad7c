package unnamed

/** A playback state change queued on the content screen's tracking queue: 2 resumed, 1 paused (nothing reads it). */
class PlaybackStateTask(
    @JvmField val queue: Any?,
    @JvmField val state: Int,
) : Runnable {
    override fun run() {
    }
}
