package unnamed

import androidx.compose.runtime.Composer

/**
 * The content of the single-row branch of ComposeUtils3.StatusContent (shown while the card is not
 * expanded; kind 5). Its body is not shown: it composes the card's buttons (ComposeUtils3.ItemList), each click going to [onItemClick], which is
 * also the only callback captured for a button's checked change. [stackedState] is the flag that
 * switches StatusContent to its stacked branch; what sets it is not shown.
 */
class StatusRowContent(
    private val state: ElectionUSMidterms20262,
    private val onItemClick: Function1<*, *>,
    private val stackedState: Any?,
    @Suppress("unused") private val kind: Byte,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        ComposeUtils3.ItemList(state, onItemClick, onItemClick, composer, 0)
    }
}
