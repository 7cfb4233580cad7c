package unnamed

import androidx.compose.runtime.Composer

/** Runs JsonUtils.renderSeparator again with the same flag when its composition scope restarts (the only kind called, 1). */
class DotRestart(private val shown: Boolean, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        JsonUtils.renderSeparator(ComposeNodeOps.updateChangedFlags(changed or 1), composer, shown)
    }
}
