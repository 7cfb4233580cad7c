package unnamed

import unnamed.RowHeaderType as v2a
import unnamed.SpacingMode as gdb

/**
 * Row header; its spacings are always [gdb.None] and its type is always [v2a.Simple].
 */
class RowHeaderData(
    val headerText: String
) : Topic2 {

    /**
     * Only headerText is compared, because the spacings and type are the same constants for every
     * instance.
     */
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
        // The hash folds in the constant spacings and type, so equal headerText always gives an
        // equal hash.
        val result = headerText.hashCode() * 31
        val spacing = gdb.None
        val hash = OutlinedHelpers.hashStep(spacing, OutlinedHelpers.hashStep(spacing, result, 31), 31)
        return v2a.Simple.hashCode() + hash
    }

    override fun toString(): String {
        val spacing = gdb.None
        val type = v2a.Simple
        return "RowHeaderData(headerText=" + headerText + ", verticalOuterSpacing=" + spacing +
            ", horizontalOuterSpacing=" + spacing + ", type=" + type + ")"
    }
}
