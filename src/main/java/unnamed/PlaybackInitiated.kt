/*
 * A ClipEvent reporting that playback began for clipId.
 */
package unnamed

data class PlaybackInitiated(
    @JvmField val clipId: String
) : ClipEvent
