package unnamed

/**
 * A carousel of mapped topic items.
 */
data class TopicCarouselBlock(
    val items: List<ContentBlock>,
) : ContentBlock
