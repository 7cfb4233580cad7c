package unnamed

/**
 * A loaded page (homepage or topic page): its components, the page's schema name and version, its
 * metadata (id and type), the events tracked with it and its tags.
 */
data class WebPageInfo(
    val components: List<Any?>,
    val page: Page,
    val metadata: Metadata,
    val trackingEvents: List<Any?>?,
    val tags: List<Any?>?,
) : LoadResult() {
    /** A page's schema name and version. */
    data class Page(
        val name: String,
        val version: String?,
    )

    /** A page's id and type, as the playback session is created with. */
    data class Metadata(
        val pageId: String?,
        val pageType: Any?,
    )
}
