/*
 * Describes a size modifier by its style alone. create builds a SizeNode from the style. update
 * re-resolves the style for the node's layout direction, passes it with the current density to the
 * node, refreshes the min-size state and invalidates measurement.
 */
package unnamed

internal class SizeModifierElement(@JvmField val style: StyleSpec) : ModifierNodeElement<SizeNode>() {

    override fun create(): SizeNode {
        return SizeNode(style)
    }

    override fun update(node: SizeNode) {
        val layoutDirection = NodeLookup.requireLayoutNode(node).layoutDirection
        val resolvedStyle = StateTwentyLayoutHelper.resolveFor(style, layoutDirection)
        node.updateStyle(resolvedStyle, Property.currentValueOf(node, LocalValues.DENSITY) as DensityInfo)
        // update requires the node to already hold a min-size state and throws otherwise.
        val state = node.minSizeState ?: throw ServerProtocol.stateError("Min size state is not set.")
        MinSizeState.update(state, null, null, resolvedStyle, 23)
        ViewRefresher.invalidateMeasurement(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SizeModifierElement) {
            return false
        }
        return style == other.style
    }

    override fun hashCode(): Int {
        return style.hashCode()
    }
}
