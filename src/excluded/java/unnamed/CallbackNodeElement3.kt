/*
 * Modifier element that gives a ValueChangeNode its callback and resets the node's value to the
 * same packed constant on both create and update. equals and hashCode look only at the callback,
 * so a different lambda instance counts as a change.
 */
package unnamed

import kotlin.jvm.functions.Function1

internal class CallbackNodeElement3(
    val callback: Function1<Any?, Unit>,
) : ModifierNodeElement<ValueChangeNode>() {
    // Packed pair of Int.MIN_VALUE halves.
    override fun create(): ValueChangeNode = ValueChangeNode().apply {
        this.onValueChanged = callback
        this.value = -9223372034707292160L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeElement3) {
            return false
        }
        return this.callback === other.callback
    }

    override fun update(node: ValueChangeNode) {
        node.onValueChanged = callback
        node.value = -9223372034707292160L
    }

    override fun hashCode(): Int = callback.hashCode()
}
