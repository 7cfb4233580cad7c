package unnamed

/**
 * A video or audio item with its image and metadata.
 */
data class MediaBlock(
    val source: MediaSourceModel,
    val image: ImageSourceData?,
    val metadata: MediaMetadataModel?,
) : ContentBlock
