package unnamed

/**
 * A screen's video player as VideoNotificationActivity (its videoPlayer), ErrorPresenter (the
 * component's player) and BackgroundWorkCoroutine (kind 15) hold it: the player it drives and, under
 * the name the notification screen stops it by, the same player. The notification screen's one is
 * the [VideoController] CallbackDispatcher (kind 8) builds. Its set-up and view attachment
 * (setupPlayer, attachPlayerView) are not written: the SMP player stand-in has no load or view API.
 */
interface ArticleState {
    val player: ImageTarget

    val settings: ImageTarget
        get() = player
}
