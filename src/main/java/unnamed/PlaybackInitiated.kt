package unnamed

/**
 * As a data class, two events with the same clipId compare equal.
 */
data class PlaybackInitiated(
    val clipId: String
) : ClipEvent
