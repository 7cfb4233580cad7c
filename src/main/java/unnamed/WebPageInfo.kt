package unnamed

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.ResponseMetadata

/** The personalised homepage as loaded (AttributeReader.loadHomepage) is a loaded page. */
typealias HomepageContent = WebPageInfo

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
    /**
     * The personalised homepage as AttributeReader.loadHomepage gives it: its page navigation
     * ([sections], not drawn), its metadata ([header]: the page's name), its content blocks, the
     * load's error and time, and its trackers ([stats]).
     */
    constructor(sections: Any?, header: Any?, items: Any?, error: Throwable?, loadedAt: Long, stats: Any?) : this(
        items as List<Any?>, Page((header as ResponseMetadata).name, null), Metadata(null, null), stats as List<Any?>?, null,
    )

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
