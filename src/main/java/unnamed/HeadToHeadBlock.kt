package unnamed

/**
 * A collection of head-to-head matches.
 */
data class HeadToHeadBlock(
    val items: List<HeadToHeadModel>,
) : ContentBlock
