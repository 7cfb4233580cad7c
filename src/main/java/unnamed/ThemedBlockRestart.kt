package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Recomposes UiHelpers.kt's themedContent (kind 25) with the arguments of its last run (the block of its restart
 * scope). Its kind 19, the restart of the out-of-build chipGroup (UiHelpers.roles.kt), is made by nothing in the build.
 */
class ThemedBlockRestart(
    private val state: Modifier3,
    private val mode: ThemeMode,
    private val content: ComposableLambda,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        themedContent(state, mode, content, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
