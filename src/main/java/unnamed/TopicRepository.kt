package unnamed

/**
 * The alert topics: the set of subscribed topic tags ([topics], a string-set preference) with
 * its [syncState] (DispatchLambda kind 26 edits both), and the notification menu ([getTopics]:
 * LoadSuccess with the menu's top-level items, or LoadFailure) with one topic of it by id
 * ([getTopic], null when absent), as ConfigHolder6's lookups read them. Which class implements
 * it is not shown in the tree.
 */
interface TopicRepository {
    val topics: Any?

    val syncState: Any?

    suspend fun getTopics(): LoadResult

    suspend fun getTopic(id: String): Any?
}
