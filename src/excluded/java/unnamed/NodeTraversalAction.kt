package unnamed

// Mode 0 pushes the target's pending source into each visited node; other modes copy the node's source back into the target.
class NodeTraversalAction(val target: TargetNode, val mode: Byte): (NodeBase) -> Any? {
    override fun invoke(node: NodeBase): Any? {
        when (mode.toInt()) {
            0 -> return run {
                val targetNode = node as TargetNode

                val source = target.pendingSource
                // Refresh only when the source actually changes, so a repeat visit with the same
                // pending source does no work.
                if (targetNode.activeSource != source) {
                    targetNode.activeSource = source
                    targetNode.refresh()
                }
                // Children of this node are not visited, but traversal moves on to its siblings.
                TraversalResult.SkipSubtreeAndContinueTraversal
            }
            else -> return run {
                target.activeSource = (node as TargetNode).pendingSource
                false
            }
        }
    }
}
