package unnamed

/** What a follow toggle sends: the follow id, the entity (the followable's title), the action (null while pending) and the follow's tracked actions. */
data class FollowTogglePayload(
    val followId: Any?,
    val entityId: String,
    val action: FollowAction?,
    val actions: Any?,
)
