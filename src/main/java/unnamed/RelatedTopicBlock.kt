package unnamed

/**
 * A related topic with an optional link.
 */
data class RelatedTopicBlock(
    val text: String,
    val link: Link2?,
) : ContentBlock
