package unnamed

/**
 * What a screen asks its video player to play (ArticleState.setupPlayer): the video and programme
 * ids, what to run when playback fails (ErrorPresenter's onError; null from the notification
 * screen) and the player options.
 */
data class VideoPlayRequest(
    @JvmField val videoId: String?,
    @JvmField val programmeId: String?,
    @JvmField val onError: Any?,
    @JvmField val options: PlayerOptions?,
)
