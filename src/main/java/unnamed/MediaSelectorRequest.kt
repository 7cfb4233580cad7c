package unnamed

/** A request to the media selector: its query parameters and the source of its headers (a HeaderHolder). */
class MediaSelectorRequest(
    private val query: Query,
    @JvmField val headerSource: Any?,
) {
    fun query(): Query = query

    /** A request's query parameters, each key with its values. */
    class Query(@JvmField val params: Map<String, List<String>>)
}
