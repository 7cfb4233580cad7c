package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * One item of ComposeHelpers.renderRichTextList under the name the shrunk code builds it by: in the
 * item's row, its marker ("1.", "2."... or a bullet) and then the item's text. What the list's two
 * texts ([first], [second]), the item's index, the whole list and the link callback add is not
 * shown; they are kept as handed in.
 */
class RichItemLambda(
    @Suppress("unused") private val index: Int,
    @Suppress("unused") private val first: String,
    private val item: RichTextItem,
    @Suppress("unused") private val onLink: (String) -> Unit,
    @Suppress("unused") private val list: List<RichTextItem>,
    @Suppress("unused") private val second: String,
    private val marker: String,
    @Suppress("unused") private val bullet: Boolean,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        TextComposables.text(marker, Paddings.padding(Modifier, 0f, 0f, 8f, 0f, 11), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
            composer, 0, 0, 0x1fffc)
        TextComposables.text(item.text, Modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffc)
    }
}
