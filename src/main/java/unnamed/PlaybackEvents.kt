package unnamed

/** Why the media service enters the foreground. */
enum class PlaybackEvents {
    ACTIVATE_SESSION,
    PAGE_PLAYING_EVENT,
    INTENT,
}
