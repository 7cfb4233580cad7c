package unnamed

/**
 * A topic card of a topic page (ItemFactory2.buildItems): its title, its card content (Content5
 * for a horizontal card, ExpandedContent for an expanded one), where it leads, when it was last
 * updated, its media badge, and the spacing levels above and below it. ItemFactory2 named it
 * TopicItem, which the follow lists use as an interface (FollowingTopicData): a second shape, so
 * this one has its own name.
 */
data class TopicPageItem(
    @JvmField val title: String?,
    @JvmField val content: Any,
    @JvmField val destination: StateNineteenData,
    @JvmField val lastUpdate: LastUpdateInfo?,
    @JvmField val mediaInfo: MediaInfo?,
    @JvmField val topSpacing: ThcLevel,
    @JvmField val bottomSpacing: ThcLevel,
)
