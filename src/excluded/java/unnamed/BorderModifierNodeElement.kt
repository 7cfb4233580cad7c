/*
 * Describes a border from a width, brush and shape. create builds a new node from the three
 * values. update copies onto an existing node only the values that changed and clears the node's
 * draw cache for each change. Equality and hashing cover all three values.
 */
package unnamed

class BorderModifierNodeElement(
    val width: Dp,
    val brush: Brush,
    val shape: Shape
) : ModifierNodeElement<BorderModifierNode>() {
    override fun create(): BorderModifierNode = BorderModifierNode(width, brush, shape)

    override fun update(node: BorderModifierNode) {
        val drawCacheNode = node.drawCacheNode
        if (node.width != width) {
            node.width = width
            drawCacheNode.invalidateDrawCache()
        }
        if (node.brush != brush) {
            node.brush = brush
            drawCacheNode.invalidateDrawCache()
        }
        if (node.shape != shape) {
            node.shape = shape
            drawCacheNode.invalidateDrawCache()
            // Only a shape change also invalidates the node itself, not just its draw cache.
            invalidateNode(node)
        }
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other !is BorderModifierNodeElement) return false

        return width == other.width && brush == other.brush && shape == other.shape
    }

    override fun toString(): String {
        return "BorderModifierNodeElement(width=$width, brush=$brush, shape=$shape)"
    }
}
