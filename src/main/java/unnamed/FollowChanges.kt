package unnamed

/** Whether a topic was followed or unfollowed; the follow events name them "followed" and "unfollowed". */
enum class FollowChangeType {
    EVENT_FOLLOWED,
    EVENT_UNFOLLOWED
}

/** One follow-state change to report: the topic and what happened to it. */
data class FollowChange(@JvmField val topicId: String, @JvmField val action: FollowChangeType)

/** The event sent for one change: the topic, "followed" or "unfollowed", and analytics labels (the position, when several are sent). */
data class FollowEvent(
    @JvmField val topicId: String,
    @JvmField val action: String,
    @JvmField val analytics: Map<String, String>?,
)

/** Sends follow events to the follows service. */
interface FollowEventSender {
    suspend fun send(events: List<FollowEvent>): Result<Any?>
}
