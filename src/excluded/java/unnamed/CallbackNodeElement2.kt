/*
 * Creates a CallbackNode for the callback; on update it installs the new callback and, if a
 * callback was already requested, invokes it at once with the node's current value.
 */
package unnamed

internal class CallbackNodeElement2(val callback: CallbackFunction) : fb7() {
    override fun e(): ElementNode = CallbackNode(callback)
    override fun h(node: ElementNode) {
        val j = node as CallbackNode
        val ju1 = callback
        j.requestCallback = ju1
        if (j.callbackRequested) {
            ju1.invoke(j.currentValue)
        }
    }
    override fun equals(other: Any?): Boolean = other === this || (other is CallbackNodeElement2 &&
            callback === other.callback)
    override fun hashCode() = callback.hashCode()
}
