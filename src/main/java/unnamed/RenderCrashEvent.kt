package unnamed

import java.net.URL

/** A web view's renderer crashed while showing pageUrl (sent as the WebViewRenderingCrash metric). */
data class RenderCrashEvent(
    val appContext: ContentType?,
    val pageUrl: URL,
    val currentUrl: URL?,
    val detail: String?,
) : MiscUtils2() {
    override val contentType: ContentType? get() = appContext
}
