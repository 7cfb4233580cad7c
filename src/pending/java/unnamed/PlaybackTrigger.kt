package unnamed

/** What started playback (the code shows only the notification's play button). */
enum class PlaybackTrigger {
    NOTIFICATION_PLAY,
}
