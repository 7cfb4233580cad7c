package unnamed

import androidx.compose.runtime.Composer

/** Runs JsonUtils.renderTitle again with the resolved modifier when its composition scope restarts (the only kind called, 1). */
class ModifierRestart(private val kind: Int, private val changed: Int, private val defaults: Int, private val modifier: androidx.compose.ui.Modifier?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        JsonUtils.renderTitle(ComposeNodeOps.updateChangedFlags(changed or 1), defaults, composer, modifier)
    }
}
