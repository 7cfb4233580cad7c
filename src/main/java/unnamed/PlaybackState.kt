package unnamed

/** Where the player is. */
enum class PlaybackState {
    PLAYING,
    PAUSED,
    STOPPED,
}
