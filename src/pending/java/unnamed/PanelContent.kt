package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The content of a panel's surface (ComposeUtils.panel): a column of the header, the icon when
 * there is one, then the content.
 */
class PanelContent(
    private val content: ComposableBlock,
    private val icon: Function2<Any?, Any?, Any?>?,
    private val header: ComposableBlock,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return
        }
        CardColumn.column(Modifier, Arrangement.Top, composer) {
            CardColumn.block(header, composer)
            CardColumn.block(icon, composer)
            CardColumn.block(content, composer)
        }
    }
}
