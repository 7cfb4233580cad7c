package unnamed

import androidx.compose.runtime.Composer

/** Runs AuthToolkitUtils.tapTarget again with the same arguments when its composition scope restarts. */
class TapTargetRestarter(private val modifier: androidx.compose.ui.Modifier, private val onTap: Function0<*>, private val enabled: Boolean, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AuthToolkitUtils.tapTarget(modifier, onTap, enabled, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
