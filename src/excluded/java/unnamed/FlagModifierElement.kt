/*
 * e builds an n01 whose P and Q come from value and enabled, and h writes the same two fields onto
 * an existing node. Equality and hashing use exactly those two fields.
 */
package unnamed

internal class FlagModifierElement(
    val value: ou0,
    val enabled: Boolean
) : fb7() {
    override fun e(): za7 {
        val node = n01()
        node.P = this.value
        node.Q = this.enabled
        return node
    }

    override fun h(node: za7) {
        // A node of any other type makes this cast throw ClassCastException.
        val target = node as n01
        target.P = this.value
        target.Q = this.enabled
    }

    override fun hashCode(): Int =
        this.value.hashCode() * 31 + this.enabled.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlagModifierElement) return false
        return this.value == other.value &&
            this.enabled == other.enabled
    }
}
