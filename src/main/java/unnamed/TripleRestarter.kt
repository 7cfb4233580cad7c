package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.LayoutDirection as LayoutDir

/** Runs AuthToolkitUtils.billboardPromoGradient again with the same arguments when its composition scope restarts (the only kind called, 23). */
class TripleRestarter(private val modifier: androidx.compose.ui.Modifier, private val colors: List<*>, private val direction: LayoutDir, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        AuthToolkitUtils.billboardPromoGradient(modifier, colors, direction, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
