package unnamed

/**
 * One search result seen on screen (SearchViewModel2's onSearchViewabilityEvent, DispatchFunction12
 * kind 4): the result group, the item within it and the viewability event, copied field by field
 * into the search stats records (SearchStatGroup, SearchStatItem, SearchStatEvent).
 */
class SearchHit(
    @JvmField val group: Group,
    @JvmField val item: Item,
    @JvmField val event: Event
) {
    /** The result group: its id, title, index, total and type. */
    class Group(
        @JvmField val id: String,
        @JvmField val title: String?,
        @JvmField val index: Int?,
        @JvmField val total: Int?,
        @JvmField val type: String?
    )

    /** The item seen: its position and what it shows and links to. */
    class Item(
        @JvmField val position: Int?,
        @JvmField val name: String?,
        @JvmField val itemType: String?,
        @JvmField val text: String?,
        @JvmField val label: String?,
        @JvmField val attribution: String?,
        @JvmField val link: String?,
        @JvmField val resourceId: String?,
        @JvmField val image: String?,
        @JvmField val timestamp: String?
    )

    /** How it was seen: the interaction, its step and source, where, how much of it, for which query. */
    class Event(
        @JvmField val eventName: String?,
        @JvmField val label: String,
        @JvmField val source: String?,
        @JvmField val container: String?,
        @JvmField val position: Int?,
        @JvmField val ratio: Float?,
        @JvmField val query: String?
    )
}
