package unnamed

/** A scroll depth (0 at the first item, 1 at the last) queued on the content screen's player event queue. */
class ScrollDepthTask(
    @JvmField val queue: Any?,
    @JvmField val depth: Float,
    @JvmField val kind: Int,
)
