/*
 * Modifier element that creates a LambdaNode holding callback and swaps in the new callback on
 * update. Equality is by callback identity, so each new lambda instance counts as a change.
 */
package unnamed

private class LambdaNodeElement(val callback: (Any?) -> Unit) : ModifierNodeElement<LambdaNode>() {
    override fun create() = LambdaNode().apply { this.callback = this@LambdaNodeElement.callback }
    override fun update(node: LambdaNode) { node.callback = callback }
    override fun hashCode(): Int = callback.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LambdaNodeElement) return false
        return callback === other.callback
    }
}
