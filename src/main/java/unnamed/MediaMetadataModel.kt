package unnamed

import unnamed.AnnotatedText2 as StyledText

import kotlin.time.Instant

/**
 * The metadata shown with a media item.
 */
data class MediaMetadataModel(
    val title: String?,
    val summary: String?,
    val caption: String?,
    val timestamp: Instant?,
    val guidanceMessage: String?,
    val associatedContentUrl: String?,
    val allowAdvertising: Boolean?,
    val captionWithStyle: StyledText?,
    val producer: String?,
)
