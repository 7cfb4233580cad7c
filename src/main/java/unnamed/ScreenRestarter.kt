package unnamed

import androidx.compose.runtime.Composer

/** Runs AuthToolkitUtils.themedScreen again with the same arguments when its composition scope restarts (the only kind called, 0). */
class ScreenRestarter(private val model: ScreenModel, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AuthToolkitUtils.themedScreen(model, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
