package unnamed

/**
 * The sign-in SDK's (iDAuth v5) fluent request builder (RemoteProfilesCreator): a GET with no
 * body unless [method] and [body] say otherwise; headers in the order they were set.
 */
class IdAuthHttpRequestBuilder private constructor(private val url: String) {
    private val headers = LinkedHashMap<String, String>()
    private var method = "GET"
    private var body: String? = null

    fun header(name: String, value: String): IdAuthHttpRequestBuilder = apply { headers[name] = value }

    fun method(method: String): IdAuthHttpRequestBuilder = apply { this.method = method }

    fun body(body: String): IdAuthHttpRequestBuilder = apply { this.body = body }

    /** The request, its response read as bytes. */
    fun build(): IdAuthHttpRequest<ByteArray> = HttpRequest2(url, method, LinkedHashMap(headers), body, 0)

    companion object {
        @JvmStatic
        fun forUrl(url: String): IdAuthHttpRequestBuilder = IdAuthHttpRequestBuilder(url)
    }
}
