package unnamed

/**
 * Builds an [HttpRequest] for a URL: GET with no body unless set. The user agent, when set, goes
 * into the User-Agent header; the response parsers run in the order they were added.
 */
class HttpRequestBuilder(@JvmField var url: String) {
    @JvmField
    val headers: MutableMap<String, String> = LinkedHashMap()

    @JvmField
    var method: String = "GET"

    @JvmField
    var body: String? = null

    @JvmField
    var userAgent: String? = null

    @JvmField
    val interceptors: MutableList<Any?> = ArrayList()

    @JvmField
    var timeout: Any? = null

    @JvmField
    var policy: Any? = null

    @JvmField
    var maxRetries: Int = 0

    @JvmField
    val parsers = Parsers()

    /** The response parsers of the request, in the order they run. */
    class Parsers {
        @JvmField
        val items: ArrayList<Any?> = ArrayList()
    }

    fun build(): HttpRequest {
        val allHeaders = LinkedHashMap(headers)
        userAgent?.let { allHeaders["User-Agent"] = it }
        return HttpRequest(url, allHeaders, method, body, ArrayList(interceptors), timeout, ArrayList(parsers.items), policy, maxRetries)
    }

    companion object {
        @JvmStatic
        fun forUrl(url: String): HttpRequestBuilder = HttpRequestBuilder(url)

        @JvmStatic
        fun create(url: String): HttpRequestBuilder = HttpRequestBuilder(url)

        /** A builder holding everything [request] holds, to change and build again. */
        @JvmStatic
        fun from(request: HttpRequest): HttpRequestBuilder = HttpRequestBuilder(request.url).also {
            it.headers.putAll(request.headers)
            it.method = request.method
            it.body = request.body
            it.interceptors.addAll(request.interceptors)
            it.timeout = request.timeout
            it.policy = request.policy
            it.maxRetries = request.maxRetries
            (request.parser as? List<*>)?.let { parsers -> it.parsers.items.addAll(parsers) }
        }
    }
}
