/*
 * Value holder pairing a URL with optional search resource and event sequence ids.
 */
package unnamed

data class UrlAndSearchMetadata(
    val url: String,
    val searchResourceId: String?,
    val eventSequenceId: String?
)
