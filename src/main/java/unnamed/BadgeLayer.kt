package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The badge layer of a layered result image (ComposeUtils5.resultImages, LayerType.Badge): a small
 * disc in the top end corner, a third of the image's size, in the layer's colour. The original
 * drawing is not shown.
 */
object BadgeLayer {
    @JvmStatic
    fun draw(size: Float, layer: ImageLayer, composer: Composer, changed: Int) {
        val colour = Color(ComposeUtils5.layerColor(layer.color, composer).toULong())
        val badge = Modifier.fillMaxSize().wrapContentSize(Alignment.TopEnd).size((size / 3.0f).dp)
            .drawBehind { drawCircle(colour) }
        Boxes.box(badge, composer, 0)
    }
}
