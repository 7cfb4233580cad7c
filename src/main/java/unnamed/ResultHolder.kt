package unnamed

/**
 * The raw result of a request: its status code and body, or no [payload] when the request failed.
 * (src/excluded/java/unnamed/ResultHolder.java, outside the cluster, is another class under this
 * name.)
 */
class ResultHolder(@JvmField val payload: Payload?) {
    class Payload(@JvmField val code: Int, @JvmField val body: ByteArray)
}
