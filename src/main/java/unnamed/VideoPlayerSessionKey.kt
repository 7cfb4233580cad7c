/*
 * An immutable key whose equality and hash cover clip, page and launch context.
 */
package unnamed

data class VideoPlayerSessionKey(
    val clipId: String,
    val page: Int,
    val launchContext: LaunchContext?,
)
