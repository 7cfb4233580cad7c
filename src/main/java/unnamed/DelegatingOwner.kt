package unnamed

/**
 * The follow of a search result's topic ([TopicChange] of an unfollowed topic): the view model
 * adds the topic to the followed list. (DelegatingOwner.java outside the cluster, an owner
 * delegate of another library role, is another class of the same name.)
 */
class DelegatingOwner(@JvmField val change: TopicChange) : TopicUserAction, SearchRequest {
    /** A suggestion's Follow (SwitchingFunction1 kind 22): its topic as it stands. */
    constructor(update: FeedAdapter.Event.Action) : this(update.change)

    /** The change, as kind 22's confirmation names it. */
    val value: TopicChange get() = change

    /** The topic to follow. */
    fun getSource(): FollowableTopic = change.topic
}
