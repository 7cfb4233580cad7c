package unnamed

import android.net.Uri

/**
 * Reads the query of a deep link: TVCodeActivity rebuilds its web fallback URL from these
 * parameters (name to decoded value, in the order the link gives them; a name without a value maps
 * to an empty string, as Uri reports it).
 */
object QueryParser {
    @JvmStatic
    fun parse(url: String): Map<String, String?> {
        val uri = Uri.parse(url)
        val params = LinkedHashMap<String, String?>()
        for (name in uri.queryParameterNames) {
            params[name] = uri.getQueryParameter(name)
        }
        return params
    }
}
