package unnamed

/** How often playback was interrupted or restarted, and when that last happened. */
class PlaybackCounter {
    @JvmField
    var count: Int = 0

    @JvmField
    var lastTimestamp: Long = 0L
}
