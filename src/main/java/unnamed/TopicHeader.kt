package unnamed

/**
 * A topic page's header component among the page's components (TopicPageViewModel): the topic it
 * heads and the item its follow button follows, each read by its id. (The schema's
 * contentitems.TopicHeader(title, subtitle, image, followButton, notificationButton) is another
 * class.) Nothing else is read from either, so each is kept as its id (DECISIONS 10).
 */
data class TopicHeader(
    val topic: Ref?,
    val followItem: Ref?,
    /** The follow button's state (TopicPageViewModel sets it through applyFollowState; null until set). */
    val followState: TopicFollowState? = null,
) {
    /** A topic or follow item, known by its id. */
    data class Ref(val id: String)
}
