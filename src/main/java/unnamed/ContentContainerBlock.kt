package unnamed

/**
 * A container of story parts, with the share link built from its share URL.
 */
data class ContentContainerBlock(
    val items: List<ContentBlock>,
    val shareLink: Link2?,
) : ContentBlock
