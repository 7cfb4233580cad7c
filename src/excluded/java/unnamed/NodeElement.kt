/*
 * Holds an optional ObservableState: e builds a NodeImpl from it, h rebinds an existing node to
 * it, and equality and hash use only source.
 */
package unnamed

private class NodeElement(val source: ObservableState?) : fb7<NodeImpl>() {
    override fun e(): NodeImpl = NodeImpl(source)

    override fun h(node: NodeImpl) {
        node.bindSource(source)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement) return false

        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int = source?.hashCode() ?: 0
}
