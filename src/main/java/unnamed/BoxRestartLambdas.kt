package unnamed

import androidx.compose.runtime.Composer

/** Runs SharedUtils.insetBox again with the same arguments when its composition scope restarts (the only kind called, 10). */
class BoxRestartLambdas(private val insets: InsetsSpec, private val content: ComposableLambdaHolder, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SharedUtils.insetBox(insets, content, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
