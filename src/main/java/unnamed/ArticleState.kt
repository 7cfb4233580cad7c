package unnamed

/**
 * A screen's video player as VideoNotificationActivity (its videoPlayer), ErrorPresenter (the
 * component's player) and BackgroundWorkCoroutine (kind 15) hold it: the player it drives and, under
 * the name the notification screen stops it by, the same player. The notification screen's one is
 * the [VideoController] CallbackDispatcher (kind 8) builds. [setupPlayer] makes the play request of
 * a video and has the player load it ([lastPlayRequest] keeps it, so BackgroundWorkCoroutine kind 15
 * can load it again); [attachPlayerView] shows the player in a container; [playerView] is the
 * player's listener of the video's end, which the notification screen removes before it stops.
 */
interface ArticleState {
    val player: ImageTarget

    val settings: ImageTarget
        get() = player

    val lastPlayRequest: VideoPlayRequest?

    val playerView: ImageTarget.Ended

    fun setupPlayer(videoId: String?, programmeId: String?, onError: Any?, options: PlayerOptions?)

    fun attachPlayerView(container: android.view.ViewGroup, autoPlay: Boolean)
}
