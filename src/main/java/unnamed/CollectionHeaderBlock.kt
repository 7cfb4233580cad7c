package unnamed

/**
 * The header of a collection, with an optional link and subtitle.
 */
data class CollectionHeaderBlock(
    val text: String,
    val link: Link2?,
    val subtitle: String?,
) : ContentBlock
