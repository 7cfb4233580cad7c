package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The content of MiscUtils.renderIconRow's rounded surface: its title and, under it, its subtitle.
 * How the panel dimensions and the screen layout spec sized the row is not shown.
 */
class IconRowContentLambda(
    private val style: PanelDimensions,
    private val spec: ScreenLayoutSpec,
    private val title: String,
    private val subtitle: String,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return
        }
        CardColumn.column(Modifier, Arrangement.Top, composer) {
            PlainTexts.line(title, null, null, composer)
            PlainTexts.line(subtitle, null, null, composer)
        }
    }
}
