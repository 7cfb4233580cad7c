/*
 * Describes a StateNode's settings: create builds a new node from them, while update pushes the
 * same values into an existing node, and both pass null for the first three arguments. equals and
 * hashCode cover all five properties, so two specs match only when every setting matches.
 */
package unnamed

private class StateNodeSpec(
    val sourceState: SourceState,
    val mode: NodeMode,
    val enabled: Boolean,
    val visible: Boolean,
    val style: ObservableState?
) : NodeElement<StateNode>() {
    override fun create(): StateNode = StateNode(
        null,
        null,
        null,
        style,
        mode,
        sourceState,
        enabled,
        visible
    )

    override fun update(node: StateNode) {
        node.update(
            null,
            null,
            null,
            style,
            mode,
            sourceState,
            enabled,
            visible
        )
    }

    override fun hashCode(): Int {
        val base = sourceState.hashCode() * 31
        // The two booleans are mixed in through BooleanHashing.mix, with multipliers 31 and 961.
        val hash = BooleanHashing.mix(BooleanHashing.mix((mode.hashCode() + base) * 961, 31, enabled), 961, visible)
        return (hash + (style?.hashCode() ?: 0)) * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateNodeSpec) return false
        // mode is compared by reference, while the other properties use ==.
        return sourceState == other.sourceState && mode === other.mode && enabled == other.enabled && visible == other.visible && style == other.style
    }
}
