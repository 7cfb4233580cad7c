package unnamed

/**
 * The layer transform of a carousel item (JsonUtils.2 renderCarouselItem, through
 * LayoutModifiers.transform), made with the pager's page, the item's page and the offset fraction:
 * the first commit's AlphaAnimator, which fades the item from full alpha at the visible position to
 * 0.85 at one page away.
 */
typealias CarouselItemLayoutLambda = AlphaAnimator
