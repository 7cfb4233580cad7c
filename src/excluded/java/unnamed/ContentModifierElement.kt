/*
 * Describes a semantics modifier by its enabled flag and configuration block: createNode builds a
 * node from both, updateNode copies both onto an existing node, and equals/hashCode decide whether
 * two elements count as the same.
 */
package unnamed

/**
 * Semantics modifier element whose node merges descendants when [enabled] is set.
 */
class ContentModifierElement(
    @JvmField val block: (isa.() -> Unit),
    @JvmField val enabled: Boolean
) : fb7<ContentModifierNode>(), SemanticsPropertyOwner {
    /**
     * Builds a fresh isa on every read and sets i before running the block, so the block can still
     * overwrite i.
     */
    override val propertiesConfiguration: isa
        get() = isa().also {
            it.i = enabled
            it.block()
        }

    override fun createNode() = ContentModifierNode(enabled, false, block)

    override fun updateNode(node: ContentModifierNode) {
        node.enabled = enabled
        node.block = block
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentModifierElement) return false
        // The block is compared by identity, so a new lambda instance with the same body makes the
        // elements unequal.
        return enabled == other.enabled && block === other.block
    }

    override fun hashCode(): Int {
        return enabled.hashCode() * 31 + block.hashCode()
    }
}
