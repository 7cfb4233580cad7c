package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * The placement block of a layout that takes exactly its one child's size (ComposableRoute kind 1's
 * layout, kind 3; ComposeLambda3's grid content, kind 12): the measured child is placed at the
 * layout's origin. The out-of-build PlacementLambda.java under this name is a copy of Compose's row
 * and column placement and of an overscroll mapping, another shape.
 */
class PlacementLambda(
    private val placeable: Placeable,
    @Suppress("unused") private val kind: Byte,
) : (Placeable.PlacementScope) -> Unit {
    /** The measured child as ComposableRoute kind 1 holds it. */
    constructor(node: PlaceableNode, kind: Byte) : this(node.placeable, kind)

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeable.placeRelative(0, 0)
        }
    }
}
