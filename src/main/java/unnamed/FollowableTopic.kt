package unnamed

/**
 * The name the first commit's edit-topics files (TopicsFollowViewModel, LoadedState, ServiceHelper,
 * SwitchedFunctionAdapter) give its SuggestedTopicData: a followable topic with its id, title, hint,
 * follow state and relevancy.
 */
typealias FollowableTopic = SuggestedTopicData

/** A topic as the topic lists make it, relevant until marked otherwise. */
fun FollowableTopic(id: String, title: String, hint: String?, followState: FollowState): FollowableTopic =
    SuggestedTopicData(id, title, hint, followState, Relevancy.RELEVANT)

val FollowableTopic.id: String
    get() = resourceId

fun FollowableTopic.getIdentifier(): String = resourceId

/** The hint under the name the topic search reads it by (ServiceHelper.searchTopics: a result's path). */
val FollowableTopic.path: String?
    get() = hint
