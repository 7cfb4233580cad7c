package unnamed

/**
 * A hero promo with its recognised buttons, as DelegatingAdapter2.mapHeroCollection builds it: the
 * first commit's HeroPromo2 (its image the mapped ImageSourceData).
 */
typealias HeroPromoModel = HeroPromo2
