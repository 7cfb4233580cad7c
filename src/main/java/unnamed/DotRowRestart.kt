package unnamed

import androidx.compose.runtime.Composer

/** Runs JsonUtils.renderDots again with the same arguments when its composition scope restarts (the only kind called, 1). */
class DotRowRestart(private val count: Int, private val selected: Int, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        JsonUtils.renderDots(count, selected, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
