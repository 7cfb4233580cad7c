/*
 * Modifier element that creates a LayoutIdModifierNode with layoutId and copies the id in on
 * update. Equality and hash use the string's value, so separate elements with equal ids compare
 * equal.
 */
package unnamed

private class LayoutIdElement(val layoutId: String) : ModifierNodeElement<LayoutIdModifierNode>() {
    override fun create() = LayoutIdModifierNode().apply { layoutId = this@LayoutIdElement.layoutId }
    override fun update(node: LayoutIdModifierNode) {
        node.layoutId = layoutId
    }
    override fun hashCode(): Int = layoutId.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutIdElement) return false
        return layoutId == other.layoutId
    }

    override fun toString(): String = "LayoutIdElement(layoutId=$layoutId)"
}
