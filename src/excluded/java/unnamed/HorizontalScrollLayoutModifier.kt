/*
 * Layout modifier that lets a text field be measured wider than its constraints allow, then
 * reports a width clamped to the maximum, with placement done by LambdaAction. equals compares the
 * scroller position by identity and the other three fields by value; hashCode combines the same
 * four fields.
 */
package unnamed

class HorizontalScrollLayoutModifier(
    @JvmField val scrollerPosition: ScrollerPosition,
    @JvmField val cursorOffset: Int,
    @JvmField val transformedText: TransformedText,
    @JvmField val textLayoutResultProvider: () -> Any?
) : MeasuringModifier {
    /**
     * Example: with a max width of 300 and an intrinsic width of 500, the child is measured
     * unbounded, giving a 500-wide placeable that is reported as 300 wide. An intrinsic width of
     * 200 keeps the original constraints.
     */
    override fun measure(measureScope: Constraints4, measurable: LayoutMeasurer, constraints: Long): MeasureResult {
        val childConstraints = if (measurable.maxIntrinsicWidth(Constraints3.maxHeight(constraints)) < Constraints3.maxWidth(constraints)) {
            constraints
        } else {
            // Temporarily set the width constraint to infinity, so we can measure the text field
            // to be its intrinsic width.
            Constraints3.copy(constraints, maxWidth = Int.MAX_VALUE)
        }
        val placeable = measurable.measure(childConstraints)

        // The reported size never exceeds the incoming max width, even when the child was measured
        // wider.
        val width = placeable.width.coerceAtMost(Constraints3.maxWidth(constraints))
        return Constraints4.layout(
            measureScope,
            width,
            placeable.height,
            LambdaAction(this, measureScope, placeable, width)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalScrollLayoutModifier) return false

        return scrollerPosition === other.scrollerPosition &&
                cursorOffset == other.cursorOffset &&
                transformedText == other.transformedText &&
                textLayoutResultProvider == other.textLayoutResultProvider
    }

    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        result = 31 * result + cursorOffset
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun toString(): String =
        "HorizontalScrollLayoutModifier(" +
                "scrollerPosition=$scrollerPosition, " +
                "cursorOffset=$cursorOffset, " +
                "transformedText=$transformedText, " +
                "textLayoutResultProvider=$textLayoutResultProvider" +
                ")"
}
