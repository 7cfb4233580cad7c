package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The content ColorUtils2.ContentWithBackground draws in the page's theme: a box filling the page,
 * padded by the page's insets when it has them (SharedUtils.insetBox). What the original drew of the
 * page inside it, and which events it sent to [onEvent], are not shown.
 */
class BackgroundContent(
    private val page: PageModel,
    private val insets: InsetsSpec?,
    private val onEvent: Function1<Any?, Unit>,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return
        }
        CardColumn.node(Boxes.measurePolicy(Alignment.TopStart, false), SizeModifiers.fillSize(Modifier, 1.0f), composer) {
            val pageInsets = insets
            if (pageInsets != null) {
                SharedUtils.insetBox(pageInsets, ComposableLambdas.remember(-1017514994, { _: Composer, _: Int -> Unit }, composer), composer, 0)
            }
        }
    }
}
