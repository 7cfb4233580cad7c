package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * A measured child with its size as fields (ComposableRoute kind 1 reads width and height and hands
 * it to PlacementLambda). Java cannot call Measurable.measure (value-class parameter), so measure
 * takes the boxed Constraints the layout lambda is given.
 */
class PlaceableNode(@JvmField val placeable: Placeable) {
    @JvmField val width: Int = placeable.width
    @JvmField val height: Int = placeable.height

    companion object {
        @JvmStatic
        fun measure(measurable: Measurable, constraints: Any?): PlaceableNode =
            PlaceableNode(measurable.measure(constraints as Constraints))
    }
}
