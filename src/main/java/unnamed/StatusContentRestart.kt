package unnamed

import androidx.compose.runtime.Composer

/**
 * The restart lambda of ComposeUtils3.StatusContent: StatusContent runs again with the same header, state, expansion and callbacks and the caller's
 * changed flags.
 */
class StatusContentRestart(
    private val header: HeaderData,
    private val state: ElectionUSMidterms20262,
    private val expanded: Boolean,
    private val onToggle: Function0<*>,
    private val onItemClick: Function1<*, *>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUtils3.StatusContent(header, state, expanded, onToggle, onItemClick, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
