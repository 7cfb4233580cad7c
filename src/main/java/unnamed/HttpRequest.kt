package unnamed

/**
 * A request of the auth toolkit's HTTP client: where it goes, its headers, method and body, and how
 * it is handled (interceptors, timeout, the parser chain its response goes through, the retry
 * policy and the most retries).
 */
class HttpRequest(
    @JvmField val url: String,
    @JvmField val headers: Map<String, String>,
    @JvmField val method: String,
    @JvmField val body: String?,
    @JvmField val interceptors: List<Any?>,
    @JvmField val timeout: Any?,
    @JvmField val parser: Any?,
    @JvmField val policy: Any?,
    @JvmField val maxRetries: Int,
)
