package unnamed

/**
 * A hierarchical collection of story promos.
 */
data class HierarchicalCollectionBlock(
    val items: List<StoryPromoBlock>,
) : ContentBlock
