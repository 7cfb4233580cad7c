package unnamed

/** Hears the playback speed change. */
interface PlaybackRateListener {
    fun onSpeedChanged(speed: Float)
}
