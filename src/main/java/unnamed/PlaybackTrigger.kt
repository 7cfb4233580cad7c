package unnamed

/** What started playback: Player2.play takes the media service's ForegroundReason (the notification's play button is NOTIFICATION_PLAY). */
typealias PlaybackTrigger = ForegroundReason
