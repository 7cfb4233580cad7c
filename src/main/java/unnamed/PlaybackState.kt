package unnamed

/** The state of the player, as the media session reports it. */
enum class PlaybackState {
    PLAYING,
    PAUSED,
    STOPPED,
}
