/*
 * Keeps the form's arguments and its changed flags, so the runtime can call this restart to run
 * signInForm again with exactly the same values.
 */
package unnamed

import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.runtime.Composer

/** Runs SharedUtils.signInForm again with the same arguments when its composition scope restarts. */
class SignInRestart(
    private val navigator: SignInNavigator,
    private val layout: SignInLayout,
    private val modifier: Modifier2?,
    private val viewModel: SignInViewModel,
    private val onFinished: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The lowest bit is set on the saved flags before they are passed on; the int the runtime
        // hands in is not used.
        SharedUtils.signInForm(navigator, layout, modifier, viewModel, onFinished, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
