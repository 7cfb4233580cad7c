package unnamed

import androidx.compose.runtime.Composer

/**
 * The restart lambda of ComposeUtils3.ToggleSection (kind 1, the only kind called): ToggleSection runs again with the same state and visibility and
 * the caller's changed flags.
 */
class ToggleSectionRestart(
    private val state: ElectionUSMidterms20262,
    private val visible: Boolean,
    private val changed: Int,
    @Suppress("unused") private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUtils3.ToggleSection(state, visible, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
