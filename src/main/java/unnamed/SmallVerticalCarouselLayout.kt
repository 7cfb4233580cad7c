package unnamed

/**
 * A carousel of small vertical cards.
 */
class SmallVerticalCarouselLayout private constructor() : CarouselLayout {
    override fun toString(): String = "SmallVerticalCarouselLayout"

    companion object {
        @JvmField
        val DEFAULT = SmallVerticalCarouselLayout()
    }
}
