package unnamed

import java.net.URL

/** The media playback service failed to start in the foreground (the MediaServiceForegroundError metric). */
data class MediaServiceEvent(
    val appContext: ContentType?,
    val pageUrl: URL?,
    val playbackPosition: Long?,
    val playbackDuration: Long?,
    val playbackState: String?,
    val serviceStartReason: String,
    val exceptionClassName: String?,
    val exceptionMessage: String?,
) : MiscUtils2() {
    override val contentType: ContentType? get() = appContext
}
