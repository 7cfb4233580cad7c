package unnamed

import androidx.compose.runtime.Composer

/** Runs JsonUtils.renderAdditionalInfo again with the same text when its composition scope restarts (the only kind called, 14). */
class TextRestart(private val text: String, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        JsonUtils.renderAdditionalInfo(text, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
