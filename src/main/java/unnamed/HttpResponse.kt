package unnamed

/** A response of the auth toolkit's HTTP client: its status code, the bytes of its body and its headers. */
class HttpResponse @JvmOverloads constructor(@JvmField val statusCode: Int, @JvmField val data: ByteArray, @JvmField val headers: Map<String, String> = emptyMap())
