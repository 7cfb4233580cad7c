package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Corner shapes some composables name: none and RECTANGLE (as BasicShapes) are the plain rectangle (RectangleShape). */
object CornerShapes {
    @JvmField
    val none: Shape = RectangleShape

    @JvmField
    val RECTANGLE: Shape = RectangleShape
}
