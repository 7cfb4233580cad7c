/*
 * Describes a clickable's settings and either builds a ClickableNode from them or copies them onto
 * an existing one, invalidating the node when role or enabled changes. equals and hashCode compare
 * the callback and role by identity and the state by equality.
 */
package unnamed

/**
 * Element that creates and updates a [ClickableNode].
 */
private class ClickableElement(
    @JvmField val onClick: () -> Unit,
    @JvmField val state: InteractionState,
    @JvmField val role: ClickRole,
    @JvmField val enabled: Boolean,
) : ModifierElement() {
    override fun create(): ModifierNode = ClickableNode(onClick, state, role, enabled)
    override fun update(node: ModifierNode) {
        // The cast assumes update only receives nodes that this element type created.
        val clickableNode = node as ClickableNode
        clickableNode.onClick = onClick
        clickableNode.state = state
        if (clickableNode.role !== role) {
            clickableNode.role = role
            Invalidation.invalidate(clickableNode)
        }
        // When enabled is unchanged the method stops here, so only a role change can have
        // invalidated the node.
        if (clickableNode.enabled == enabled) {
            return
        }
        clickableNode.enabled = enabled
        // Only an enabled change refreshes the node, and it does so before invalidating it.
        clickableNode.refresh()
        Invalidation.invalidate(clickableNode)
    }

    override fun hashCode(): Int {
        var result = onClick.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + enabled.hashCode()
        // constant flag that is always false
        result = 31 * result + false.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickableElement) return false

        // Comparing by identity means a new lambda instance with the same body makes two elements
        // unequal.
        if (onClick !== other.onClick) return false
        if (state != other.state) return false
        if (role !== other.role) return false
        if (enabled != other.enabled) return false
        return true
    }
}
