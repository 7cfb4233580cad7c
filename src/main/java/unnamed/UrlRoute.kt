package unnamed

/** A route given by its URL. */
data class UrlRoute(val url: String)
