package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Runs one of AuthToolkitUtils' billboard gradients again with the same arguments when its
 * composition scope restarts: [kind] 0 billboardGradientLtR, 1 billboardGradientRtL, 2 billboardGradient.
 */
class GradientRestarter(
    private val colors: List<*>,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = ComposeNodeOps.updateChangedFlags(changed or 1)
        when (kind.toInt()) {
            0 -> AuthToolkitUtils.billboardGradientLtR(colors, modifier, composer, flags)
            1 -> AuthToolkitUtils.billboardGradientRtL(colors, modifier, composer, flags)
            else -> AuthToolkitUtils.billboardGradient(colors, modifier, composer, flags)
        }
    }
}
