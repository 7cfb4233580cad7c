/*
 * Captures one InfoCard call's seven arguments and changed flags so the runtime can repeat that
 * call when its restart scope is invalidated.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda as RestartableComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier as Modifier2
import unnamed.NodeSetters as AirshipBootstrap

/** Recomposes AppHelpers.InfoCard with the arguments of its last run (the block of its restart scope). */
class InfoCardUpdate(
    private val text: String?,
    private val values: List<*>?,
    private val fraction: Float,
    private val label: String?,
    private val function: Function0<*>,
    private val badgeText: String?,
    private val clickLabel: String?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Or-ing 1 sets the force bit, so InfoCard reruns its body instead of skipping on
        // unchanged arguments.
        AppHelpers.InfoCard(text, values, fraction, label, function, badgeText, clickLabel, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
