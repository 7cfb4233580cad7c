package unnamed

/** Why the media service asks to run in the foreground. */
enum class ForegroundReason {
    INTENT,
    ACTIVATE_SESSION,
    PAGE_PLAYING_EVENT,
    NOTIFICATION_PLAY,
}
