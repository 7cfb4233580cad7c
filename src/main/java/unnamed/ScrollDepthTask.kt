package unnamed

/**
 * A scroll depth (0 at the first item, 1 at the last) queued on a page's tracking queue
 * (kind 2; the homepage names it TrackingLambda, the topic page SeekTask); nothing reads the
 * depth, so running it does nothing.
 */
class ScrollDepthTask(
    @JvmField val queue: Any?,
    @JvmField val depth: Float,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
    }
}

/** The scroll-depth task under the name HomepageViewModel uses. */
typealias TrackingLambda = ScrollDepthTask

/** The scroll-depth task under the name TopicPageViewModel uses. */
typealias SeekTask = ScrollDepthTask
