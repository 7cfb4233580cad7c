package unnamed

/**
 * A carousel laid out edge to edge.
 */
class NoPaddingCarouselLayout private constructor() : CarouselLayout {
    override fun toString(): String = "NoPaddingCarouselLayout"

    companion object {
        @JvmField
        val DEFAULT = NoPaddingCarouselLayout()
    }
}
