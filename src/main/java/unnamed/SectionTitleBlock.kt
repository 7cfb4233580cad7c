package unnamed

/**
 * The title of a story or topic section.
 */
data class SectionTitleBlock(
    val section: SectionKind,
) : ContentBlock
