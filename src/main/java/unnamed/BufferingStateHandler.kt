package unnamed

/**
 * Hears the buffering of played media, for the heartbeats' buffering tally: a buffering period
 * starts and stops, a seek (whose buffering is not counted), and a playback error (which ends any
 * period). A handler that ignores one of them keeps its default.
 */
interface BufferingStateHandler {
    fun startBuffering() {}

    fun stopBuffering() {}

    fun onSeekInvoked() {}

    fun onPlaybackError() {}
}
