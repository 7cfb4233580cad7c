package unnamed

/**
 * What SignInFlowCoroutine kind 5 groups the topic list from (read there as ArticleSearchController
 * through an import alias: the cluster's ArticleSearchController is another version, without these
 * loads): the topics, the follow batch sender whose resolver gives the followed ids, and the feed
 * items. Nothing in the tree builds one: its implementer is handed in.
 */
interface TopicFeedSource {
    suspend fun loadTopics(): List<Topic>

    val followBatchSender: Any?

    suspend fun loadFeedItems(): List<FeedItem>

    /**
     * The follow batch sender of this version (read as FollowBatchSender through an import alias in
     * SignInFlowCoroutine: the cluster's FollowBatchSender has no resolver): the resolver of the
     * followed topics (a FollowedTopicsResolver).
     */
    interface FollowSender {
        val resolver: Any?
    }

    /** A topic as the grouping reads it. */
    interface Topic {
        val id: String

        val title: String

        val displayTitle: String

        val link: String?
    }
}
