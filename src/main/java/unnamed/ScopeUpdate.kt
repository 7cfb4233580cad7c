package unnamed

import androidx.compose.runtime.Composer

/** Runs ThemedContent (ComposeHelpers.kt) again with the same arguments when its scope restarts. */
class ScopeUpdate(
    private val state: ContentState,
    private val first: () -> Unit,
    private val second: () -> Unit,
    private val changed: Int,
    @Suppress("unused") private val kind: Byte
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ThemedContent(state, first, second, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
