package unnamed

/** Hears the player's sound and screen state: muted, volume, full screen. */
interface PlayerStateListener {
    fun onMuteChanged(muted: Boolean)

    fun onVolumeChanged(volume: Float)

    fun onFullscreenChanged(fullscreen: Boolean)
}
