package unnamed

/**
 * The unfollow of a search result's topic ([TopicChange] of a followed topic): the view model
 * takes the topic off the followed list. (ClockWrapper.java outside the cluster, a clock adapter,
 * is another class of the same name.)
 */
class ClockWrapper(@JvmField val change: TopicChange) : TopicUserAction, ResultSource, SearchRequest {
    /** The topic to unfollow. */
    override fun getSource(): FollowableTopic = change.topic
}
