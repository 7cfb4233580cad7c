/*
 * A Topic2 holding text, its ranges and a bottom spacing mode, compared by exactly those three
 * fields.
 */
package unnamed

// Top and horizontal outer spacing are always Theme
class TextData(
    val text: String,
    val ranges: List<*>,
    val bottomOuterSpacing: SpacingMode = SpacingMode.None
) : Topic2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextData) return false
        return text == other.text &&
            ranges == other.ranges &&
            bottomOuterSpacing == other.bottomOuterSpacing
    }

    /**
     * Starts from text's hash times 31, then folds in ranges, Theme, and bottomOuterSpacing
     * through StringHelpers, and adds Theme's hash last. Only the three compared fields vary the
     * hash.
     */
    override fun hashCode(): Int {
        val withRanges = StringHelpers.hashCombineList(text.hashCode() * 31, 31, ranges)
        val withTop = StringHelpers.hashCombineObject(SpacingMode.Theme, withRanges, 31)
        val withBottom = StringHelpers.hashCombineObject(bottomOuterSpacing, withTop, 31)
        return SpacingMode.Theme.hashCode() + withBottom
    }

    /**
     * Prints the two fixed Theme spacings alongside the stored fields, so the output reads as five
     * fields.
     */
    override fun toString(): String {
        return "TextData(text=$text, ranges=$ranges, topOuterSpacing=${SpacingMode.Theme}, " +
            "bottomOuterSpacing=$bottomOuterSpacing, horizontalOuterSpacing=${SpacingMode.Theme})"
    }
}
