/*
 * Holds only header text. Equality compares headerText alone, while hashCode and toString also
 * fold in the fixed SpacingMode.None spacings and the RowHeaderType.Simple type.
 */
package unnamed


/**
 * Row header; its spacings are always [SpacingMode.None] and its type is always [RowHeaderType.Simple].
 */
class RowHeaderData(
    val headerText: String
) : Topic2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RowHeaderData) {
            return false
        }
        return headerText == other.headerText
    }

    override fun hashCode(): Int {
        // The spacing and type parts are the same for every instance, so equal headerText values
        // always give equal hashes, as equals requires.
        val result = headerText.hashCode() * 31
        val spacing = SpacingMode.None
        val hash = OutlinedHelpers.hashStep(spacing, OutlinedHelpers.hashStep(spacing, result, 31), 31)
        return RowHeaderType.Simple.hashCode() + hash
    }

    override fun toString(): String {
        val spacing = SpacingMode.None
        val type = RowHeaderType.Simple
        return "RowHeaderData(headerText=" + headerText + ", verticalOuterSpacing=" + spacing +
            ", horizontalOuterSpacing=" + spacing + ", type=" + type + ")"
    }
}
