/*
 * A HandledIntent variant carrying a video URL and title, compared by both values.
 */
package unnamed

data class NotificationVideoHandledIntent(
    val url: String,
    val title: String
) : HandledIntent()
