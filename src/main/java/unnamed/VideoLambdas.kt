package unnamed

/**
 * The full-screen video's set-up lambdas (BindingLambda kind 7): kind 0 gives the fragment, the owner
 * of its view model's store; kind 1 is the presenter's close callback (ErrorPresenter keeps it on its
 * error sheet, which runs it once hidden): the screen's activity finishes.
 */
class VideoLambdas(@JvmField val fragment: VideoPlayerFragment, @JvmField val kind: Byte) : () -> Any?, PlayerOptions {
    override fun invoke(): Any? = if (kind.toInt() == 0) fragment else fragment.activityOrNull()?.finish()
}
