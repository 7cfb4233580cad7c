/*
 * Immutable display item holding first and last publish times, a prefix for the last one and an
 * optional comment tally, plus fixed theme spacing, single-row layout and start alignment for its
 * Topic2 properties.
 */
package unnamed

class TimestampData(
    val firstPublished: PublishTime,
    val lastPublished: PublishTime,
    val lastPublishedPrefix: String,
    val commentCount: CommentTally?
) : Topic2 {
    override val horizontalOuterSpacing: SpacingMode = SpacingMode.Theme
    override val verticalOuterSpacing: SpacingMode = SpacingMode.Theme
    override val forceTwoRows: Boolean = false
    override val alignment = Alignment.START

    /**
     * Equality also compares the four layout properties; because they are constants set here, they
     * always match between two TimestampData instances.
     */
    override fun equals(other: Any?) =
        this === other
                || (other is TimestampData
                && this.firstPublished == other.firstPublished
                && this.lastPublished == other.lastPublished
                && this.lastPublishedPrefix == other.lastPublishedPrefix
                && this.commentCount == other.commentCount
                && this.horizontalOuterSpacing == other.horizontalOuterSpacing
                && this.verticalOuterSpacing == other.verticalOuterSpacing
                && this.forceTwoRows == other.forceTwoRows
                && this.alignment == other.alignment)

    /**
     * The hash folds the four data fields first, then the four layout fields, multiplying by 31 at
     * each step, covering the same fields equals compares.
     */
    override fun hashCode() = firstPublished.hashCode().let { ((((it * 31) + lastPublished.hashCode()) * 31) + lastPublishedPrefix.hashCode()) * 31 +
            commentCount.hashCode() }.let { h ->
        ((((((h * 31) + horizontalOuterSpacing.hashCode()) * 31) + verticalOuterSpacing.hashCode()) * 31) + forceTwoRows.hashCode()) * 31 +
                alignment.hashCode()
    }

    override fun toString(): String {
        return "TimestampData(firstPublished=$firstPublished, lastPublished=$lastPublished, lastPublishedPrefix=$lastPublishedPrefix, " +
                "commentCount=$commentCount, horizontalOuterSpacing=$horizontalOuterSpacing, " +
                "verticalOuterSpacing=$verticalOuterSpacing, forceTwoRows=$forceTwoRows, alignment=$alignment)"
    }
}
