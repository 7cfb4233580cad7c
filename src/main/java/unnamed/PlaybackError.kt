package unnamed

/**
 * Data class: equality covers all four strings, errorId included.
 */
data class PlaybackError(
    val clipId: String,
    val errorType: String,
    val errorDescription: String,
    val errorId: String
): ClipEvent
