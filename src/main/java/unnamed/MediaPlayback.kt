package unnamed

/** Playback that can be paused. */
interface MediaPlayback {
    fun pause()
}
