package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * MiscUtils4.ComposeToggle's refresh handler (the pull-to-refresh box's onRefresh): runs the
 * caller's action. It is rebuilt with the coroutine scope, the pull state and the refreshing state
 * (ComposeToggle remembers it keyed on them); what else the compiled body did with them is not shown.
 */
class ToggleAction(
    @JvmField val action: () -> Unit,
    @JvmField val scope: CoroutineScope,
    @JvmField val state: Any?,
    @JvmField val visible: State<*>,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
