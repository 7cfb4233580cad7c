package unnamed

/** A component action resolved to a navigation: where to go, and the tracking to send for it. */
class NavigateResult(
    @JvmField val destination: Any?,
    @JvmField val tracking: Any?,
)
