package unnamed

import androidx.compose.runtime.Composer

/** Runs ComposeUtils5.colorFill again with the same arguments when its composition scope restarts. */
class ColorFillRestart(
    private val color: Long,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUtils5.colorFill(color, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
