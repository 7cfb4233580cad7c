package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's rectangle shape under the name JsonUtils' backgrounds use. */
object BasicShapes {
    @JvmField
    val RECTANGLE: Shape = RectangleShape
}
