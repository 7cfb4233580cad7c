/*
 * Immutable description of an HTTP request with nullable url, method and auth, an optional body,
 * empty headers by default, and redirects followed by default.
 */
package unnamed

import android.net.Uri

data class HttpRequest(
    val url: Uri?,
    val method: String?,
    val auth: RequestAuth?,
    val body: RequestPayload? = null,
    val headers: Map<String, String> = EmptyHolder2.instance,
    val followRedirects: Boolean = true,
) {
    override fun toString(): String =
        "Request(url=$url, method=$method, auth=$auth, body=$body, headers=$headers, followRedirects=$followRedirects)"
}
