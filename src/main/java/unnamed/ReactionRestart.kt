package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Runs the like button again (kind 0: ComposeUtils5.animatedReactionButton, else reactionButton) with the same arguments when its composition scope restarts. */
class ReactionRestart(
    private val modifier: Modifier,
    private val state: ReactionState,
    private val onClick: Function0<*>,
    private val changed: Int,
    private val kind: Byte
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        if (kind.toInt() == 0) {
            ComposeUtils5.animatedReactionButton(modifier, state, onClick, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
        } else {
            ComposeUtils5.reactionButton(modifier, state, onClick, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
        }
    }
}
