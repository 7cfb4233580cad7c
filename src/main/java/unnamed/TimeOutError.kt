/*
 * Route data for a timed-out request: its URL, its method and an optional previous URL. toString
 * labels startupMode as appContext.
 */
package unnamed

import java.net.URL

internal data class TimeOutError(
    val requestUrl: URL,
    val requestMethod: HttpMethod,
    val previousUrl: URL?,
    override val startupMode: ContentType?
) : BaseRoute() {
    override fun toString(): String {
        return "TimeOut(requestUrl=$requestUrl, requestMethod=$requestMethod, previousUrl=$previousUrl, appContext=$startupMode)"
    }
}
