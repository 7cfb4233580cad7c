package unnamed

/** An item of a feed (a topic or a notification item): its id, title, description, entries and link. */
open class FeedItem(
    @JvmField val id: String?,
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val entries: List<Any?>?,
    @JvmField val link: String?,
)
