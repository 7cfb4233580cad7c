package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** Recomposes MiscUtils4.ComposeToggle with the arguments of its last run (the block of its restart scope). */
class ToggleRecompose(
    private val visible: Boolean,
    private val modifier: Modifier,
    private val action: () -> Unit,
    private val content: ComposableLambda,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        MiscUtils4.ComposeToggle(visible, modifier, action, content, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
