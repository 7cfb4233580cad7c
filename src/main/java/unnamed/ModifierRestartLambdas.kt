package unnamed

import androidx.compose.runtime.Composer

/** Runs SharedUtils.signInHeader again with the resolved modifier when its composition scope restarts (the only kind called, 8). */
class ModifierRestartLambdas(private val modifier: androidx.compose.ui.Modifier?, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SharedUtils.signInHeader(modifier, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
