package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Compose's vertical gradient brush of the given colours (boxed ColorValues or Colors), top to bottom. */
object BrushFactory {
    @JvmStatic
    fun verticalGradient(colors: List<*>): Brush =
        Brush.verticalGradient(colors.map { if (it is ColorValue) it.toColor() else it as Color })

    /**
     * A linear gradient through the colours in order, from the top-left corner to the bottom-right
     * (Brush.linearGradient with its default start, Offset.Zero, and end, Offset.Infinite).
     */
    @JvmStatic
    fun linearGradient(colors: List<*>): Brush =
        Brush.linearGradient(colors.map { if (it is ColorValue) it.toColor() else it as Color })
}
