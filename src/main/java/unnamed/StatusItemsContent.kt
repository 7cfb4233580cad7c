package unnamed

import androidx.compose.runtime.Composer

/**
 * The content of the stacked branch of ComposeUtils3.StatusContent (kind 18). Its body is not shown: it composes the card's buttons
 * (ComposeUtils3.ItemList), each click and checked change going to [onItemClick], the one callback
 * it captures.
 */
class StatusItemsContent(
    private val state: ElectionUSMidterms20262,
    private val onItemClick: Function1<*, *>,
    @Suppress("unused") private val kind: Byte,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        ComposeUtils3.ItemList(state, onItemClick, onItemClick, composer, 0)
    }
}
