package unnamed

/** A tapped search result: its URL and resource id, the search session id and the query typed. */
data class ResultTap(
    @JvmField val url: String,
    @JvmField val resourceId: String,
    @JvmField val sequenceId: String,
    @JvmField val query: String
)
