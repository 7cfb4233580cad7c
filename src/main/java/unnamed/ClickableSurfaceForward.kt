/*
 * Wraps Material3's clickable Surface for Java callers such as ClickableSurface.render: a null
 * modifier or shape falls back to Modifier or RectangleShape, and the colour arrives as a packed
 * long.
 */
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The body behind ClickableSurface.render: Material3's clickable Surface around the content. */
object ClickableSurfaceForward {
    @Composable
    @JvmStatic
    @JvmName("surface")
    fun surface(onClick: Function0<Any?>, modifier: Modifier?, shape: Shape?, color: Long, content: Any) {
        // toULong keeps the long's bits unchanged, so Color gets back the same packed value the
        // caller passed.
        @Suppress("UNCHECKED_CAST")
        Surface(
            onClick = { onClick() },
            modifier = modifier ?: Modifier,
            shape = shape ?: RectangleShape,
            color = Color(color.toULong()),
            content = content as (@Composable () -> Unit),
        )
    }
}
