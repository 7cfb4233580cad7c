/*
 * Wraps header value lists by name. contentType returns the first value stored under the lowercase
 * key content-type.
 */
package unnamed

data class NetworkHeaders(val data: Map<String, List<String>>) {
    val contentType: String?
        get() = data.get("Content-Type".lowercase())?.firstOrNull()

    companion object {
        @JvmField
        val EMPTY = NetworkHeaders(MapUtils.readOnly(mutableMapOf()))
    }
}
