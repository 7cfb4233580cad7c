package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Compose's basic shapes under the name the app's composables use: the rectangle (under the three
 * spellings its callers use), the circle, and rounded corners of a radius in dp given as a Float.
 */
object Shapes {
    @JvmField
    val RECTANGLE: Shape = androidx.compose.ui.graphics.RectangleShape

    @JvmField
    val rectangle: Shape = RECTANGLE

    @JvmField
    val RectangleShape: Shape = RECTANGLE

    @JvmField
    val circle: Shape = CircleShape

    /** Rounded corners of the topic tag (ComposeHelper.drawTopicTag); the radius is not shown in the code: 4 dp. */
    @JvmField
    val ROUNDED: Shape = RoundedCornerShape(4.dp)

    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** The shape of [token] in the composition's shape set (ShapeLocals.LOCAL). */
    @JvmStatic
    fun resolve(token: ShapeTokens, composer: androidx.compose.runtime.Composer): Shape {
        val shapes = composer.consume(ShapeLocals.LOCAL)
        return when (token) {
            ShapeTokens.pill -> shapes.pill
        }
    }
}
