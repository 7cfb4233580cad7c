package unnamed

/**
 * A standalone image with its link and caption.
 */
data class ImageBlock(
    val image: ImageSourceData,
) : ContentBlock
