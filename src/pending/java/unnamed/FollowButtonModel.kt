package unnamed

/**
 * The follow button of a topic, starting in the loading state.
 */
data class FollowButtonModel(
    val uasResourceId: String,
    val state: FollowState,
    val trackedEvents: List<AppTrackedEvent>,
)
