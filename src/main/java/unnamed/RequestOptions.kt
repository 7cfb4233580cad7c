package unnamed

/** The options HTTP requests are made with; built on the given defaults, or on none. */
class RequestOptions(@JvmField val defaults: Any? = null)
