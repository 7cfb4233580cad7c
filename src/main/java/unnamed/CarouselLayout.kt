package unnamed

/**
 * The layout of a carousel.
 */
sealed interface CarouselLayout {
    /** The image pager's layout (JsonUtils.renderPager names it as its own): the tree shows its name only. */
    object Double : CarouselLayout {
        override fun toString(): String = "DoubleCarouselLayout"
    }
}
