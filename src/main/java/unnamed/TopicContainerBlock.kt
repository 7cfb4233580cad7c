package unnamed

/**
 * A topic with its link and images.
 */
data class TopicContainerBlock(
    val name: String,
    val link: Link2,
    val imageSources: List<ImageSourceValue>?,
) : ContentBlock
