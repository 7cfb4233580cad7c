package unnamed

/**
 * A content URL taken apart (UrlParser): the base without query and fragment, the query and the
 * fragment, and what the load stats report: the result (the path), the page id (the last path
 * segment) and the page tag (the fragment). The stats' fields are not shown in the tree; these are
 * the plainest parts of the URL that fit.
 */
class ParsedUrl(
    @JvmField val base: String,
    @JvmField val query: String?,
    @JvmField val fragment: String?,
    @JvmField val result: String?,
    @JvmField val pageId: String?,
    @JvmField val pageTag: String?,
)
