package unnamed

import java.net.URL

/** The app was opened from a link, and from where (the DeepLinkOpened metric). */
data class DeepLinkEvent(
    val appContext: ContentType?,
    val link: URL,
    val source: String?,
) : MiscUtils2() {
    override val contentType: ContentType? get() = appContext
}
