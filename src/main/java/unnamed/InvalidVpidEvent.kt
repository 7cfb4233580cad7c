package unnamed

import java.net.URL

/** A video item carried a version id the player could not use (the InvalidVPID metric). */
data class InvalidVpidEvent(
    val appContext: ContentType?,
    val vpid: String,
    val pageUrl: URL?,
) : MiscUtils2() {
    override val contentType: ContentType? get() = appContext
}
