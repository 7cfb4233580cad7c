/*
 * Event record for a media service foreground failure. It carries the page URL, playback position,
 * duration and state, the start reason and the exception details. Every instance is tagged with
 * the WEBVIEW app context.
 */
package unnamed

import java.net.URL
import unnamed.ContentType as ContentType3

internal data class MediaServiceForegroundErrorEvent(
    val pageUrl: URL?,
    val playbackPosition: Long?,
    val playbackDuration: Long?,
    val playbackState: String?,
    val serviceStartReason: String,
    val exceptionClassName: String?,
    val exceptionMessage: String?,
) : BehaviourEvent() {
    /**
     * This is a constant, so every event reports WEBVIEW whatever its fields hold.
     */
    override val appContext: ContentType3
        get() = ContentType3.WEBVIEW

    /**
     * Each null field contributes 0 before the next multiply by 31.
     */
    override fun hashCode(): Int {
        var result = pageUrl?.hashCode() ?: 0
        result = result * 31 + (playbackPosition?.hashCode() ?: 0)
        result = result * 31 + (playbackDuration?.hashCode() ?: 0)
        result = result * 31 + (playbackState?.hashCode() ?: 0)
        result = result * 31 + serviceStartReason.hashCode()
        result = result * 31 + (exceptionClassName?.hashCode() ?: 0)
        result = result * 31 + (exceptionMessage?.hashCode() ?: 0)
        // appContext is not a constructor field, so this term adds the same amount to every hash.
        return result * 31 + appContext.hashCode()
    }

    /**
     * Includes appContext even though the constructor does not take it.
     */
    override fun toString(): String =
        "MediaServiceForegroundErrorEvent(pageUrl=$pageUrl, playbackPosition=$playbackPosition, " +
            "playbackDuration=$playbackDuration, playbackState=$playbackState, " +
            "serviceStartReason=$serviceStartReason, exceptionClassName=$exceptionClassName, " +
            "exceptionMessage=$exceptionMessage, appContext=$appContext)"
}
