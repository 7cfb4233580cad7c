package unnamed

/**
 * One search result seen on screen (SearchViewModel2's onSearchViewabilityEvent, DispatchFunction12
 * kind 4): the result group, the item within it and the viewability event, copied field by field
 * into the search stats records (SearchStatGroup, SearchStatItem, SearchStatEvent). The item seen is the
 * first commit's [ListItem3], its type read as `itemType`.
 */
class SearchHit(
    @JvmField val group: Group,
    @JvmField val item: ListItem3,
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

/** The item's type, under the name DispatchFunction12 kind 4 reads. */
val ListItem3.itemType: String get() = type
