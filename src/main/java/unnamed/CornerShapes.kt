package unnamed

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Corner shapes some composables name: none is the plain rectangle (Compose's RectangleShape). */
object CornerShapes {
    @JvmField
    val none: Shape = RectangleShape
}
