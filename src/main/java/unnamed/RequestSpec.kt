package unnamed

/**
 * A request as the app's request code reads it: OkHttpRequestFactory builds an HTTP request from
 * url, headers, userAgent (overrides the factory's when set), method, body and kind (its cache
 * control: 1 forces the network, 2 the cache); RequestFunction
 * sends url and headers through the authenticated client; TaggedHolder.requestAndWrap sends path
 * and params through the API client; MultiTypeHolder3.executeWith completes at once from a
 * pendingStatus when one is carried. One class holds the fields every caller reads;
 * nothing in the tree constructs it, so the defaults are the empty request (not shown).
 */
class RequestSpec(
    @JvmField val url: String = "",
    @JvmField val headers: Map<String, String> = emptyMap(),
    @JvmField val userAgent: UserAgent? = null,
    @JvmField val method: String? = "GET",
    @JvmField val body: String = "",
    @JvmField val path: String = url,
    @JvmField val params: Map<String, String> = emptyMap(),
    @JvmField val pendingStatus: Any? = null,
    @JvmField val kind: Int = 0,
)
