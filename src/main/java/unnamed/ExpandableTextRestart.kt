package unnamed

import androidx.compose.runtime.Composer

/** Runs JsonUtils.renderExpandableText again with the same arguments when its composition scope restarts (the only kind called, 4). */
class ExpandableTextRestart(private val text: String?, private val label: String?, private val overflowSpec: TextOverflowSpec?, private val modifier: androidx.compose.ui.Modifier, private val onClick: Function0<*>, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        JsonUtils.renderExpandableText(text, label, overflowSpec, modifier, onClick, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
