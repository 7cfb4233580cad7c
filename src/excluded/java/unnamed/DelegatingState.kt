/*
 * A modifier element whose create hands back the owner's existing node and whose update does
 * nothing. Equality is by identity, and the hash follows the owner's node.
 */
package unnamed

class DelegatingState(val owner: NodeOwner) :
    ModifierElement<StateNode>() {
    override fun create(): StateNode {
        return owner.node
    }

    override fun update(node: StateNode) {
    }

    override fun hashCode(): Int {
        return owner.node.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }
}
