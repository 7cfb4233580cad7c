package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The letterform layer of a layered result image (ComposeUtils5.resultImages,
 * LayerType.Letterform): the layer's content (its letters) centred in the image's size, in the
 * layer's colour (packed). The original type setting is not shown.
 */
object LetterformLayer {
    @JvmStatic
    fun draw(size: Float, content: Any?, color: Long, composer: Composer, changed: Int) {
        if (content == null) return
        // The text parameters after the colour take their defaults (mask bits 3 to 13).
        TextLabels.text(content.toString(), Modifier.size(size.dp).wrapContentSize(), color, 0L, null, 0L, null, 0L, 0,
            false, 0, 0, null, null, composer, 0, 0, 0x3FF8)
    }
}
