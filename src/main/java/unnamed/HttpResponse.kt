package unnamed

/** A response of the auth toolkit's HTTP client: its status code and the bytes of its body. */
class HttpResponse(@JvmField val statusCode: Int, @JvmField val data: ByteArray)
