package unnamed

/**
 * A request's response as a RequestResult copies it (its secondary constructor): the status code,
 * the parsed value, the raw body and the headers. Handed in by the request layer, so an interface.
 */
interface ApiResultSource<out T> {
    val status: Int?
    val value: T?
    val body: String?
    val headers: Map<String, Set<String>>?
}
