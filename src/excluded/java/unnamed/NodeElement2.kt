/*
 * Describes a modifier element carrying a position cache, alignment state and callbacks.
 * createNode builds a MeasureCacheNode from them, and updateNode copies the same three values onto
 * an existing node instead of rebuilding it.
 */
package unnamed

internal class NodeElement2<S>(
        val position: ValueCache?,
        val alignment: AlignmentState,
        val scope: Callbacks)
    : NodeElementBase() {
    override fun createNode(): BaseModifier = MeasureCacheNode(position, alignment, scope)

    override fun equals(other: Any?): Boolean {
        return other is NodeElement2<*> && other.position == position && other.alignment == alignment && other.scope == scope
    }

    /**
     * The cast assumes the node came from this element's createNode; any other node type throws
     * ClassCastException.
     */
    override fun updateNode(node: BaseModifier) {
        (node as MeasureCacheNode).apply {
            this.position = this@NodeElement2.position
            this.alignment = this@NodeElement2.alignment
            this.scope = this@NodeElement2.scope
        }
    }

    override fun hashCode(): Int {
        var result = scope.hashCode()
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + alignment.hashCode()
        return result
    }
}
