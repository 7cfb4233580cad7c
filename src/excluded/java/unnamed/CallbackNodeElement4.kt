package unnamed

/**
 * Element that creates a [CallbackNode] for [callback] and hands the current
 * [callback] to an existing node on update.
 */
internal class CallbackNodeElement4(
    val callback: (Any?) -> Any?
) : fb7() {
    
    override fun e(): Node2 {
        return CallbackNode(NodeConfig(), callback)
    }
    
    override fun h(node: Node2) {
        (node as CallbackNode).apply {
            // Assign before refresh so the refresh sees the new callback.
            this.callback = this@CallbackNodeElement4.callback
            refresh()
        }
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeElement4) return false
        // Identity comparison: two separately created lambdas with identical bodies count as
        // different, so the existing node gets updated.
        return callback === other.callback
    }
    
    override fun hashCode(): Int = callback.hashCode()
}
