/*
 * Holds a group key and an optional group offset as a value type whose equality, hash and text
 * depend only on those two. The source information parameter is accepted but not stored.
 */
package unnamed

internal class ComposeStackTraceFrame(
    val groupKey: Int,
    sourceInformation: UtilityHelper?,
    val groupOffset: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeStackTraceFrame) return false
        val frame = other
        if (groupKey != frame.groupKey) return false
        if (null != null) return false
        if (groupOffset != frame.groupOffset) return false
        return true
    }

    override fun hashCode(): Int {
        var result = groupKey.hashCode()
        result = result * 31 + (if (null != null) 0 else 0)
        // A null offset contributes 0, matching the null-safe offset comparison in equals.
        result = result * 31 + (groupOffset?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ComposeStackTraceFrame(groupKey=$groupKey, sourceInfo=${null}, groupOffset=$groupOffset)"
    }
}
