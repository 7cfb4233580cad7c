package unnamed

import androidx.compose.runtime.Composer

/** Runs ComposeUtils5.iconLabel again with the same arguments when its composition scope restarts. */
class IconLabelRestart(
    private val text: String?,
    private val iconRes: Int,
    private val changed: Int,
    private val color: Long
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUtils5.iconLabel(text, iconRes, color, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
