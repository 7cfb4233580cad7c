package unnamed

/**
 * One search analytics event: its type, the section and item positions of the result it is about
 * (1-based as sent), the query, the result, the search session id, how the result was served and
 * where it came from.
 */
data class SearchEvents(
    @JvmField val type: SearchEventType,
    @JvmField val label: String?,
    @JvmField val sectionSize: Int,
    @JvmField val sectionPosition: Int?,
    @JvmField val query: String?,
    @JvmField val itemPosition: Int,
    @JvmField val item: Node2?,
    @JvmField val sessionId: String?,
    @JvmField val servedInfo: ServedInfo?,
    @JvmField val source: String?,
) {
    companion object {
        /** Callers pass every value; [defaults] marks the ones they left at their default (null or 1). */
        @JvmStatic
        fun createEvent(
            type: SearchEventType,
            label: String?,
            sectionSize: Int,
            sectionPosition: Int?,
            query: String?,
            itemPosition: Int,
            item: Node2?,
            sessionId: String?,
            servedInfo: ServedInfo?,
            source: String?,
            @Suppress("UNUSED_PARAMETER") defaults: Int,
        ): SearchEvents = SearchEvents(type, label, sectionSize, sectionPosition, query, itemPosition, item, sessionId, servedInfo, source)

        /** The form the search bar's focus handler calls (LambdaDispatcher2 kind 20); same event. */
        @JvmStatic
        fun buildEvent(
            type: SearchEventType,
            label: String?,
            sectionSize: Int,
            sectionPosition: Int?,
            query: String?,
            itemPosition: Int,
            item: Node2?,
            sessionId: String?,
            servedInfo: ServedInfo?,
            source: String?,
            defaults: Int,
        ): SearchEvents = createEvent(type, label, sectionSize, sectionPosition, query, itemPosition, item, sessionId, servedInfo, source, defaults)
    }
}
