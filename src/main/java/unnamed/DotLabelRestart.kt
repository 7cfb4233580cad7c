package unnamed

import androidx.compose.runtime.Composer

/** Runs ComposeUtils5.dotLabel again with the same arguments when its composition scope restarts. */
class DotLabelRestart(
    private val color: Long,
    private val text: String?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUtils5.dotLabel(ComposeNodeOps.updateChangedFlags(changed or 1), color, composer, text)
    }
}
