package unnamed

/**
 * The follow state of the topic a page belongs to (TopicMapper hands it to the page items'
 * mapping): the topic's id as follow key, its follow state, and its id again as notification id
 * when the topic's notifications are enabled. ComposeSportUtils.mapPageItems takes the same under
 * the name TopicContext (followState, followKey).
 */
class FollowContext(
    @JvmField val followKey: String,
    @JvmField val followState: FollowState2,
    @JvmField val notificationId: String?,
)
