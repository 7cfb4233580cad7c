package unnamed

/**
 * A tap on a topic's follow button in the edit-topics search results: the [topic] and the follow
 * [type] it had when it was tapped. A followed topic (ordinal 0) is unfollowed, an unfollowed one
 * (ordinal 1) followed.
 */
data class TopicChange(@JvmField val topic: FollowableTopic, @JvmField val type: FollowState)
