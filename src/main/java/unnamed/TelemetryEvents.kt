package unnamed

import java.net.URL

/** A request of [contentType] that succeeded; [method] is the HTTP method's name. */
data class SuccessRequestEvent(
    val appContext: ContentType?,
    val method: String,
    val requestUrl: URL,
    val previousUrl: URL?,
) : MiscUtils2() {
    override val contentType: ContentType? get() = appContext
}

/** A request of [contentType] that failed. */
data class FailedRequestEvent(
    val appContext: ContentType?,
    val method: String,
    val requestUrl: URL,
    val previousUrl: URL?,
) : MiscUtils2() {
    override val contentType: ContentType? get() = appContext
}

/** A failure with no status code (an unreadable document, a bad argument), with its message. */
data class UnknownErrorEvent(
    val appContext: ContentType?,
    val message: String?,
    val requestUrl: URL,
    val previousUrl: URL?,
) : MiscUtils2() {
    override val contentType: ContentType? get() = appContext
}

/**
 * A page of [contentType] was shown, at [requestUrl]. TelemetrySender names it PageViewEvent
 * (import alias): that name is the analytics page-view event elsewhere.
 */
data class PageViewTelemetryEvent(
    val appContext: ContentType?,
    val name: String,
    val requestUrl: URL?,
    val previousUrl: URL?,
) : MiscUtils2() {
    override val contentType: ContentType? get() = appContext
}
