package unnamed

/** A component of the homepage scrolled: where it is and the events tracked with it. */
data class ComponentScrollEvent(
    val scrollInfo: Any?,
    val trackedEvents: List<Any?>,
) : Transaction2
