package unnamed

/** The player's progress: the current position and the total. */
class PlaybackUpdate(
    @JvmField val current: Long,
    @JvmField val total: Long,
)
