package unnamed

/** The HTTP client the media selector sends its requests with. */
class HttpTransport(@JvmField val client: Any?)
