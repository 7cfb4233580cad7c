package unnamed

/** The state of the player, as the media session reports it. */
enum class PlaybackState {
    PLAYING,
    PAUSED,
    STOPPED,
    ;

    /** The playing state under the name TelemetryHub's controller constructor reads. */
    companion object { @JvmField val Playing = PLAYING }
}
