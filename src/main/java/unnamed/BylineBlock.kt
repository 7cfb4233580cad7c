package unnamed

/**
 * The contributors of a story.
 */
data class BylineBlock(
    val contributors: List<ContributorModel>,
) : ContentBlock
