package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Material3's Surface for Java callers (its JVM name is mangled): colours packed, elevations in dp,
 * [defaults] Surface's defaults mask (bit 0 modifier, 1 shape, 2 colour, 3 content colour, 4 tonal
 * elevation, 5 shadow elevation, 6 border): a set bit leaves that argument at Surface's default.
 */
object SurfaceForward {
    @Composable
    @JvmStatic
    @JvmName("surface")
    fun surface(
        modifier: Modifier?,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: @Composable () -> Unit,
        defaults: Int,
    ) {
        fun unset(bit: Int) = (defaults and (1 shl bit)) != 0
        val surfaceColor = if (unset(2)) MaterialTheme.colorScheme.surface else Color(color.toULong())
        Surface(
            modifier = if (unset(0)) Modifier else modifier ?: Modifier,
            shape = if (unset(1)) RectangleShape else shape ?: RectangleShape,
            color = surfaceColor,
            contentColor = if (unset(3)) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            tonalElevation = if (unset(4)) 0.dp else tonalElevation.dp,
            shadowElevation = if (unset(5)) 0.dp else shadowElevation.dp,
            border = if (unset(6)) null else border,
            content = content,
        )
    }
}
