package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * The default shapes the app's composables clip and fill with (ComposableRoute's portrait play
 * button, SharedUtils' list background). The out-of-build ShapeDefaults.java under this name is a
 * copy of Compose's selection magnifier constants, another shape.
 */
object ShapeDefaults {
    /** The play button's shape: the code does not show a corner, so the plain rectangle. */
    @JvmField
    val defaultShape: Shape = RectangleShape

    /** A background's shape when none is given, as in Compose's own background modifier. */
    @JvmField
    val DEFAULT: Shape = RectangleShape
}
