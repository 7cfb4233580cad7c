/*
 * Holds a titled gradient run with its insets, corner radius, stroke width, elevation, segments
 * and items, compared by value across all ten fields and iterable over its items.
 */
package unnamed

class GradientRun(
    val title: String,
    val leftInset: Float,
    val topInset: Float,
    val rightInset: Float,
    val bottomInset: Float,
    val cornerRadius: Float,
    val strokeWidth: Float,
    val elevation: Float,
    val segments: List<GradientGroup>,
    val items: ArrayList<GradientGroupItem>
) : GradientNode(), Iterable<GradientGroupItem> {
    /**
     * Identity short-cuts the check; any object that is not a GradientRun is unequal, and the
     * floats are compared with ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        val otherRun = other as? GradientRun ?: return false

        return title == otherRun.title &&
            leftInset == otherRun.leftInset &&
            topInset == otherRun.topInset &&
            rightInset == otherRun.rightInset &&
            bottomInset == otherRun.bottomInset &&
            cornerRadius == otherRun.cornerRadius &&
            strokeWidth == otherRun.strokeWidth &&
            elevation == otherRun.elevation &&
            segments == otherRun.segments &&
            items == otherRun.items
    }

    /**
     * Folds the ten field hashes in declaration order, multiplying the running value by 31 before
     * each addition, over the same fields equals compares.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + leftInset.hashCode()
        result = 31 * result + topInset.hashCode()
        result = 31 * result + rightInset.hashCode()
        result = 31 * result + bottomInset.hashCode()
        result = 31 * result + cornerRadius.hashCode()
        result = 31 * result + strokeWidth.hashCode()
        result = 31 * result + elevation.hashCode()
        result = 31 * result + segments.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    /**
     * A new GradientRunIterator over this run is made on each call.
     */
    override fun iterator(): Iterator<GradientGroupItem> {
        return GradientRunIterator(this)
    }
}
