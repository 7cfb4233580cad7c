package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * The placement block of ComposeLambda4 kind 9's offset layout (kind 0): the measured child is
 * placed shifted down by the offset (up when it is negative).
 */
class OffsetPlacement(
    private val node: PlaceableNode,
    private val offset: Int,
    @JvmField val kind: Byte,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            node.placeable.placeRelative(0, offset)
        }
    }
}
