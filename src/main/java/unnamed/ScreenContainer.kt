package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The container of ColorUtils2.DetailScreen, in compiled call form (modifier, an unused second slot
 * the caller passes as null, content, composer, changed, defaults): a box drawn with the modifier
 * (the caller's background and click) holding the content. The second slot's role is not shown.
 */
object ScreenContainer {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(modifier: Modifier?, second: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        CardColumn.node(Boxes.measurePolicy(Alignment.TopStart, false), modifier ?: Modifier, composer) {
            CardColumn.block(content, composer)
        }
    }
}
