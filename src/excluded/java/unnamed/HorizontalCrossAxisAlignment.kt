/*
 * Adapts a horizontal combiner into a cross-axis alignment, with equality and hashing based only
 * on that combiner.
 */
package unnamed

/**
 * Cross axis alignment that delegates positioning to [horizontal].
 */
class HorizontalCrossAxisAlignment(
    horizontal: HorizontalBias
) : AbstractInputSource(13) {

    val horizontal: IntCombiner = horizontal

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalCrossAxisAlignment) return false

        if (horizontal != other.horizontal) return false

        return true
    }

    override fun hashCode(): Int {
        return horizontal.hashCode()
    }

    /**
     * The argument order is swapped: size goes first and the available space second, plus the
     * layout direction. The combiner's result is returned unchanged.
     */
    override fun arrange(mainAxisAvailable: Int, size: Int, layoutDirection: LayoutDirectionMode): Int {
        return horizontal.combine(size, mainAxisAvailable, layoutDirection)
    }

    override fun toString(): String {
        return "HorizontalCrossAxisAlignment(horizontal=$horizontal)"
    }
}
