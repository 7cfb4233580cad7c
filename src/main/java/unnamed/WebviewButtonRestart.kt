/*
 * Calls ComposeUtils5.modalWebviewButton again with the label, icon, url, modifier, click action
 * and changed flags it was built with, each time the composition scope invokes it with a composer.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Runs ComposeUtils5.modalWebviewButton again with the same arguments when its composition scope restarts. */
class WebviewButtonRestart(
    private val label: String,
    private val icon: WebviewIcon,
    private val url: String,
    private val modifier: Modifier?,
    private val onClick: Function0<*>,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The scope's own Int argument goes unused; only the stored changed flags are passed on.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // The lowest bit of the stored flags is set before ComposeNodeOps.updateChangedFlags, so
        // the rerun never gets them with that bit clear.
        ComposeUtils5.modalWebviewButton(label, icon, url, modifier, onClick, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
