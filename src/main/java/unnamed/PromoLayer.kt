package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The promo layer of a layered result image (ComposeUtils5.resultImages, LayerType.Promo): the
 * layer's content shown as text in the middle of the image. The original drawing is not shown.
 */
object PromoLayer {
    @JvmStatic
    fun draw(content: Any?, composer: Composer, changed: Int) {
        if (content == null) return
        // Colour and the text parameters after it take their defaults (mask bits 2 to 13).
        TextLabels.text(content.toString(), Modifier.fillMaxSize().wrapContentSize(), 0L, 0L, null, 0L, null, 0L, 0,
            false, 0, 0, null, null, composer, 0, 0, 0x3FFC)
    }
}
