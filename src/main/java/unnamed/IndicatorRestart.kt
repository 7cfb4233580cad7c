package unnamed

import androidx.compose.runtime.Composer

/** Runs SharedUtils.largeMediaPageIndicator again with the same arguments when its composition scope restarts (the only kind called, 0). */
class IndicatorRestart(private val compact: Boolean, private val modifier: androidx.compose.ui.Modifier, private val content: ComposableLambdaHolder, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SharedUtils.largeMediaPageIndicator(compact, modifier, content, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
