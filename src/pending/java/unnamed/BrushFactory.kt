package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Compose's vertical gradient brush of the given colours (boxed ColorValues or Colors), top to bottom. */
object BrushFactory {
    @JvmStatic
    fun verticalGradient(colors: List<*>): Brush =
        Brush.verticalGradient(colors.map { if (it is ColorValue) it.toColor() else it as Color })
}
