/*
 * Records a request whose HTTP status code was invalid: its URL, method, optional status code,
 * optional previous URL and optional content type.
 */
package unnamed

import java.net.URL

/**
 * Error for a request whose HTTP status code is invalid.
 */
data class InvalidStatusCodeError(
    val requestUrl: URL,
    val requestMethod: HttpMethod,
    val httpErrorCode: Int?,
    val previousUrl: URL?,
    val appContext: ContentType?
) : BaseRoute() {

    /**
     * Returns appContext directly, so it is null whenever appContext is.
     */
    override val contentType: ContentType? get() = appContext

    override fun toString(): String =
        "InvalidStatusCode(requestUrl=$requestUrl, requestMethod=$requestMethod, httpErrorCode=$httpErrorCode" +
            ", previousUrl=$previousUrl, appContext=$appContext)"
}
