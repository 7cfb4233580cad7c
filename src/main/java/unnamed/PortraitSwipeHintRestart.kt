package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Recomposes PortraitSwipeHint with the arguments of its last run (the block of its restart
 * scope); its first parameter is the changed flags (ComposeLambda2 passes them there too).
 */
class PortraitSwipeHintRestart(
    private val kind: Byte,
    private val changed: Int,
    private val onClick: Function0<Any?>,
    private val modifier: Modifier?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        PortraitSwipeHint(ComposeNodeOps.updateChangedFlags(changed or 1), composer, modifier, onClick)
    }
}
