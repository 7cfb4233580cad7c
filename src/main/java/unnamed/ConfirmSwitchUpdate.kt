/*
 * Holds the arguments from the last run of AppHelpers.ConfirmSwitch, and its invoke runs that
 * composable again with the same helper, section and two callbacks.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda as RestartableComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as Modifier2
import unnamed.NodeSetters as AirshipBootstrap

/** Recomposes AppHelpers.ConfirmSwitch with the arguments of its last run (the block of its restart scope). */
class ConfirmSwitchUpdate(
    private val helper: NotificationBuilderHelper,
    private val section: ElectionUSMidterms20262,
    private val function: Function1<*, *>,
    private val function1: Function1<*, *>,
    private val changed: Int,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Sets bit 0 on the stored changed flags and passes them through
        // ComposeNodeOps.updateChangedFlags; the force argument is not used.
        AppHelpers.ConfirmSwitch(helper, section, function, function1, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
