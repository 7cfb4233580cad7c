/*
 * Carries two Float values onto a DpPairNode: e builds a new node with x and y, and h overwrites
 * them on an existing node.
 */
package unnamed

internal class tzc(val x: Float, val y: Float) :
    fb7<DpPairNode>() {
    override fun e(): DpPairNode {
        val node = DpPairNode()
        node.x = x
        node.y = y
        return node
    }

    override fun h(node: DpPairNode) {
        node.x = x
        node.y = y
    }

    override fun hashCode(): Int = 31 * x.hashCode() + y.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other !is tzc) return false

        // Equality compares each value through DpValues.areEqual.
        return DpValues.areEqual(x, other.x) && DpValues.areEqual(y, other.y)
    }
}
