package unnamed

/**
 * The follow batch sender's resolver as SignInFlowCoroutine kind 5 reads it (under the name
 * ValueResolver2 there, import alias: that name is a member-less role of TaggedDispatcher): it
 * resolves all the followed topics. Nothing in the tree builds one: its implementer is handed in.
 */
interface FollowedTopicsResolver {
    fun resolveAll(): List<TopicFeedSource.Topic>
}
