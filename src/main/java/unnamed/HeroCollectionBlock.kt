package unnamed

/**
 * A collection of hero promos.
 */
data class HeroCollectionBlock(
    val items: List<HeroPromoModel>,
) : ContentBlock
