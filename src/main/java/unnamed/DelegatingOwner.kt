package unnamed

/**
 * The follow of a search result's topic ([TopicChange] of an unfollowed topic): the view model
 * adds the topic to the followed list. (DelegatingOwner.java, out of the build, is the first
 * commit's form of this class, wrapping the topic itself: tools/excluded-unnamed.tsv says why it stays out.)
 */
class DelegatingOwner(@JvmField val change: TopicChange) : TopicUserAction, SearchRequest {
    /** A suggestion's Follow (SwitchingFunction1 kind 22): its topic as it stands. */
    constructor(update: FeedAdapter.Event.Action) : this(update.change)

    /** The change, as kind 22's confirmation names it. */
    val value: TopicChange get() = change

    /** The topic to follow. */
    fun getSource(): FollowableTopic = change.topic
}
