package unnamed

/**
 * A row of topic chips.
 */
data class TopicChipListBlock(
    val topics: List<ChipLink>,
) : ContentBlock
