/*
 * An immutable ClipEvent describing one playback error on a clip.
 */
package unnamed

data class PlaybackError(
    @JvmField val clipId: String,
    @JvmField val errorType: String,
    @JvmField val errorDescription: String,
    @JvmField val errorId: String
): ClipEvent
