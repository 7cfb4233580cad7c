package unnamed

import androidx.compose.runtime.Composer

/**
 * The restart lambda of ComposeUtils3.ItemList (kind 3, the only kind called): when the
 * composition scope restarts, ItemList runs again with the same state and callbacks and the
 * caller's changed flags.
 */
class ItemListRestart(
    private val state: ElectionUSMidterms20262,
    private val onItemClick: Function1<*, *>,
    private val onCheckedChange: Function1<*, *>,
    private val changed: Int,
    @Suppress("unused") private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUtils3.ItemList(state, onItemClick, onCheckedChange, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
