package unnamed

import androidx.compose.runtime.Composer

/**
 * The restart lambda of ComposeUtils3.SheetContent (kind 1): when the scope restarts,
 * SheetContent runs again with the same arguments and the caller's changed value marked as forced.
 */
class SheetContentRestart(
    private val container: n9c,
    private val state: ElectionUSMidterms20262,
    private val onSelect: Function1<*, *>,
    private val onChange: Function1<*, *>,
    private val changed: Int,
    @Suppress("unused") private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUtils3.SheetContent(container, state, onSelect, onChange, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
