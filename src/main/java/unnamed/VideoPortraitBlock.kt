package unnamed

/**
 * A portrait video story.
 */
data class VideoPortraitBlock(
    val id: String,
    val url: String,
    val text: String,
    val media: Media2,
    val subtext: String,
    val section: String?,
    val image: ImageSourceData?,
) : ContentBlock
