package unnamed

import androidx.compose.runtime.Composer

/** Runs ComposeHelper.drawToggleButton again with the same arguments when its composition scope restarts. */
class ToggleButtonRestart(
    private val selectedLabel: String,
    private val showButton: Boolean,
    private val onFoldButtonClick: () -> Unit,
    private val onUnfoldButtonClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelper.drawToggleButton(selectedLabel, showButton, onFoldButtonClick, onUnfoldButtonClick, composer,
            ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
