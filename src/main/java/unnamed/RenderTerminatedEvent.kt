package unnamed

import java.net.URL

/** A web view's renderer was stopped by the system while showing pageUrl (the WebViewRenderingTerminated metric). */
data class RenderTerminatedEvent(
    val appContext: ContentType?,
    val pageUrl: URL,
    val currentUrl: URL?,
    val detail: String?,
) : MiscUtils2() {
    override val contentType: ContentType? get() = appContext
}
