/*
 * Describes a size-constraint modifier as an immutable value. create builds a SizeNode from the
 * four Dp bounds and the enforceIncoming flag. update copies the same five values onto an existing
 * node. equals and hashCode compare all five, so two elements with identical settings count as
 * equal.
 */
package unnamed

class SizeElement(
    val minWidth: Dp = Dp.Unspecified,
    val minHeight: Dp = Dp.Unspecified,
    val maxWidth: Dp = Dp.Unspecified,
    val maxHeight: Dp = Dp.Unspecified,
    val enforceIncoming: Boolean
) : ModifierNodeElement<SizeNode>() {
    override fun create(): SizeNode {
        val node = SizeNode()
        node.minWidth = minWidth
        node.minHeight = minHeight
        node.maxWidth = maxWidth
        node.maxHeight = maxHeight
        node.enforceIncoming = enforceIncoming
        return node
    }

    /**
     * update must assign every field that create assigns, or a reused node keeps values from the
     * previous element.
     */
    override fun update(node: SizeNode) {
        node.minWidth = minWidth
        node.minHeight = minHeight
        node.maxWidth = maxWidth
        node.maxHeight = maxHeight
        node.enforceIncoming = enforceIncoming
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeElement) return false

        if (minWidth != other.minWidth) return false
        if (minHeight != other.minHeight) return false
        if (maxWidth != other.maxWidth) return false
        if (maxHeight != other.maxHeight) return false
        if (enforceIncoming != other.enforceIncoming) return false
        return true
    }

    /**
     * Folds the fields in the same order as equals, with multiplier 31, so elements that are equal
     * always get equal hashes; a new field belongs in create, update, equals and hashCode
     * together.
     */
    override fun hashCode(): Int {
        var result = minWidth.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + maxWidth.hashCode()
        result = 31 * result + maxHeight.hashCode()
        result = 31 * result + enforceIncoming.hashCode()
        return result
    }
}
