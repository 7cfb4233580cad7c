package unnamed

import androidx.compose.runtime.Composer

/**
 * The restart lambda of ComposeUtils3.ScaleAwareContent under the short name the shrunk code builds
 * it by: when the composition scope restarts, ScaleAwareContent runs again with the same state and
 * callbacks and the caller's changed flags.
 */
class t00(
    private val state: ElectionUSMidterms20262,
    private val visible: Boolean,
    private val onToggle: Function0<*>,
    private val onItemClick: Function1<*, *>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUtils3.ScaleAwareContent(state, visible, onToggle, onItemClick, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
