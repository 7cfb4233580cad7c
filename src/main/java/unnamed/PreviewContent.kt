package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The content of ColorUtils2.ThemedPreview, drawn inside the preview's theme: a box filling the
 * preview. What the original showed in it is not shown.
 */
class PreviewContent(
    private val preview: PreviewModel,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return
        }
        Boxes.box(SizeModifiers.fillSize(Modifier, 1.0f), composer, 0)
    }
}
