package unnamed

/**
 * The event sender FollowBatchSender's kind 2 keeps third (with its context and coroutine context):
 * it publishes a topic's follow update events (FollowBatchSender.publishUpdate hands them on when the
 * update is worth sending). It is handed in; nothing in the tree implements it.
 */
interface IoDispatcher2 {
    suspend fun publishSchedule(topic: String, events: List<Any?>)
}
