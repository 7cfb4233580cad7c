package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** Compose's circle shape under the name JsonUtils' byline image is clipped with. */
object RoundShapes {
    @JvmField
    val CIRCLE: Shape = CircleShape
}
