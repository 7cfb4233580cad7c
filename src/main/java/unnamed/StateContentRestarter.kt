@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer

/** Runs AuthToolkitUtils.stateContent again with the same arguments when its composition scope restarts (the only kind called, 0). */
class StateContentRestarter(private val state: ScreenState, private val content: androidx.compose.runtime.internal.ComposableLambda, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AuthToolkitUtils.stateContent(state, content as androidx.compose.runtime.internal.ComposableLambdaImpl, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
