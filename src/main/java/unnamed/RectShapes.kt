package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's rectangle shape under the name the app's composables read. */
object RectShapes {
    @JvmField
    val RECTANGLE: Shape = RectangleShape
}
