package unnamed

/*
 * The video player screen (VideoPlayerFragment) stops and pauses the player its error sheet set up
 * (ErrorPresenter: setupPlayer and attachPlayerView on its component's context). The fragment reads
 * them under other names: the presenter's state is its component, the component's container is the
 * context the presenter plays through, and the container's ended listener is that player's
 * playerView.
 */

val ErrorPresenter.state: ComponentBundle
    get() = component

@Suppress("CAST_NEVER_SUCCEEDS")
val ComponentBundle.container: ArticleState
    get() = context as Any as ArticleState

val ArticleState.endedListener: ImageTarget.Ended
    get() = playerView

/** The presenter BindingLambda kind 7 sets on the fragment is its player holder. */
var VideoPlayerFragment.presenter: ErrorPresenter?
    get() = playerHolder
    set(value) { playerHolder = value }
