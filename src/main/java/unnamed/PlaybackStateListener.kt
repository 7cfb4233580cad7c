package unnamed

/**
 * Hears the player's playback: the state machine's transitions, the control requests (play, pause,
 * seek, stop, volume), media state changes and the player's reports. Each defaults to ignoring it.
 */
interface PlaybackStateListener {
    fun onActive() {}

    fun onInterrupted() {}

    fun onRestarted() {}

    fun onPlayClicked() {}

    fun onPauseClicked() {}

    fun onSeekRequested(position: Float) {}

    fun onStopClicked() {}

    fun onVolumeRequested(volume: Float) {}

    fun onMediaStateChanged(state: MediaState) {}

    fun onSizeChanged(width: Int, height: Int) {}

    fun onDecoderEvent(code: Int) {}

    fun onReleased() {}

    fun onTracksChanged(tracks: ArrayList<*>) {}

    fun onMessage(message: String) {}

    fun onStatusCode(code: Int) {}
}
