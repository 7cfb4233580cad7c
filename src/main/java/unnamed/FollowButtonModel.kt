package unnamed

/**
 * The follow button of a topic, starting in the loading state.
 */
data class FollowButtonModel(
    val uasResourceId: String,
    val state: TopicFollowState,
    val trackedEvents: List<TrackedEvent2>,
)
