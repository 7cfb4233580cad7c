package unnamed

/**
 * A request of the sign-in SDK's (iDAuth v5) HTTP client: where it goes, its headers, method and
 * body; [T] is the type its response body is read as. Built by [IdAuthHttpRequestBuilder].
 */
class IdAuthHttpRequest<T>(
    @JvmField val url: String,
    @JvmField val headers: Map<String, String>,
    @JvmField val method: String,
    @JvmField val body: String?,
)
