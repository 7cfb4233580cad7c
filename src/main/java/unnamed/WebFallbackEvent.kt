package unnamed

import java.net.URL

/** A page was shown in a web view instead of natively, with why and which blocks were unsupported (the WebFallback metric). */
data class WebFallbackEvent(
    val appContext: ContentType?,
    val pageUrl: URL,
    val fallbackReason: String?,
    val unsupportedBlocks: List<String>?,
) : MiscUtils2() {
    override val contentType: ContentType? get() = appContext
}
