package unnamed

/**
 * The layout of a carousel.
 */
sealed interface CarouselLayout
