package unnamed

import androidx.compose.runtime.Composer

/**
 * The content of a panel's surface (ComposeUtils.panel): a column of the header, the icon when
 * there is one, then the content.
 */
class PanelContent(
    private val content: ComposableBlock,
    private val icon: Function2<Any?, Any?, Any?>?,
    private val header: ComposableBlock,
) : Function2<Composer, Int, Unit> {
    /** A card's content with no style and no spacing between the rows. */
    override fun invoke(composer: Composer, changed: Int) =
        CardContent(null, icon, content, 0f, 0f, 0, header).invoke(composer, changed)
}
