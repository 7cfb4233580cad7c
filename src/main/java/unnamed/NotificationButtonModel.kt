package unnamed

/**
 * The notification button of a topic.
 */
data class NotificationButtonModel(
    val uasResourceId: String,
    val trackedEvents: List<TrackedEvent2>,
)
