package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The gel layer of a layered result image (ComposeUtils5.resultImages, LayerType.Gel): a wash over
 * the whole image, clear at the top and the layer's colour at the bottom. The original drawing is
 * not shown.
 */
object GelLayer {
    @JvmStatic
    fun draw(size: Float, layer: ImageLayer, composer: Composer, changed: Int) {
        val colour = Color(ComposeUtils5.layerColor(layer.color, composer).toULong())
        val gel = Modifier.size(size.dp).drawBehind {
            drawRect(Brush.verticalGradient(listOf(Color.Transparent, colour)))
        }
        Boxes.box(gel, composer, 0)
    }
}
