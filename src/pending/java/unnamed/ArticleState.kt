package unnamed

/**
 * The video notification's player as VideoNotificationActivity, ErrorPresenter and
 * BackgroundWorkCoroutine (kind 15) read it: the value CallbackDispatcher (kind 8) builds and
 * assigns to the activity's videoPlayer is a [VideoController], so this name stands for it.
 */
typealias ArticleState = VideoController
