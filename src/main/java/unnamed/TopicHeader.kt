package unnamed

/**
 * A topic page's header among the page's components (TopicPageViewModel): the schema's topic header
 * as the content mapper gives it (DelegatingAdapter2.mapTopicHeader). The topic it heads and the item
 * its follow button follows are each known by the follow button's UAS resource id (null without a
 * follow button); the button's state is the page's follow state (RequestSession.applyFollowState).
 */
typealias TopicHeader = TopicHeaderBlock

/** The topic the header heads. */
val TopicHeaderBlock.topic: TopicRef? get() = followButton?.let { TopicRef(it.uasResourceId) }

/** The item the header's follow button follows. */
val TopicHeaderBlock.followItem: TopicRef? get() = topic

/** A topic or a followed item, known by its id. */
data class TopicRef(val id: String)
