package unnamed

/**
 * One item of a carousel (the topics carousel's items, the pages of JsonUtils.renderPager). The
 * item's own fields are not read where the tree shows carousels: its content lambda draws it.
 */
interface CarouselItem
