package unnamed

/**
 * An item of a reordered following list (ReorderAction.updatedList, a FollowingTopicData) as the
 * followable topic the edit-topics view model keeps: same id, title, hint and follow state. The
 * shrunk name TopicsFollowViewModel calls is kept.
 */
internal fun Any.toRect(): FollowableTopic {
    val topic = this as FollowingTopicData
    return FollowableTopic(topic.resourceId, topic.title, topic.hint, topic.followState)
}
