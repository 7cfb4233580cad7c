package unnamed

/**
 * A section header; size is null when the item gives no style.
 */
data class SectionHeaderBlock(
    val text: String,
    val link: Link2?,
    val size: SectionHeaderSize?,
) : ContentBlock
