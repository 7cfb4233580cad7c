package unnamed

/**
 * The unfollow of a search result's topic ([TopicChange] of a followed topic): the view model
 * takes the topic off the followed list. (ClockWrapper.java, out of the build, is the first commit's
 * form of this class, wrapping the topic itself: tools/excluded-unnamed.tsv says why it stays out.)
 */
class ClockWrapper(@JvmField val change: TopicChange) : TopicUserAction, ResultSource, SearchRequest {
    /** A suggestion's Unfollow (SwitchingFunction1 kind 22): its topic as it stands. */
    constructor(update: FeedAdapter.Event.Action) : this(update.change)

    /** The change, as kind 22's confirmation names it. */
    val value: TopicChange get() = change

    /** The topic to unfollow. */
    override fun getSource(): FollowableTopic = change.topic
}
