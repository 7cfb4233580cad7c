package unnamed

/**
 * A grid of story promos.
 */
data class PromoGridBlock(
    val items: List<StoryPromoBlock>,
) : ContentBlock
