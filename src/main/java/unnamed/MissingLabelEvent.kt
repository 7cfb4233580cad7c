package unnamed

import java.net.URL

/** A page had no counter name label for its page view (the MissingCounternameLabelError metric). */
data class MissingLabelEvent(
    val appContext: ContentType?,
    val pageUrl: URL,
) : MiscUtils2() {
    override val contentType: ContentType? get() = appContext
}
