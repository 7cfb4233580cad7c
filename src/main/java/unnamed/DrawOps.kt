package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * Compose DrawScope drawing in the compiled call form of the app's draw blocks: an outline or a
 * rectangle filled with a brush, with a mask of defaulted arguments (offsets and sizes as packed
 * Longs).
 */
object DrawOps {
    /** Draws [outline] with [brush]; mask bit 2 defaults the alpha (1), bit 3 the style (fill). */
    @JvmStatic
    fun drawOutline(scope: DrawScope, outline: Outline, brush: Brush, alpha: Float, style: DrawStyle?, defaults: Int) {
        scope.drawOutline(
            outline,
            brush,
            if ((defaults and 4) != 0) 1.0f else alpha,
            if ((defaults and 8) != 0 || style == null) Fill else style
        )
    }

    /**
     * Fills a rectangle with [brush]; mask bit 1 defaults the top left (origin), bit 2 the size (the
     * rest of the draw area), bit 3 the alpha (1), bit 4 the style (fill).
     */
    @JvmStatic
    fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, defaults: Int) {
        val origin = if ((defaults and 2) != 0) Offset.Zero else Offset(unpackX(topLeft), unpackY(topLeft))
        val area = if ((defaults and 4) != 0) {
            Size(scope.size.width - origin.x, scope.size.height - origin.y)
        } else {
            Size(unpackX(size), unpackY(size))
        }
        scope.drawRect(
            brush,
            origin,
            area,
            if ((defaults and 8) != 0) 1.0f else alpha,
            if ((defaults and 16) != 0 || style == null) Fill else style
        )
    }

    private fun unpackX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    private fun unpackY(packed: Long): Float = Float.fromBits(packed.toInt())
}
