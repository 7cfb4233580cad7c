package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The state a screen's content is drawn from: AuthToolkitUtils.stateContent hosts the content in a
 * modifier fed by [stateFlow]. The out-of-cluster screen states (DisabledState and its kin) extend
 * it; what the flow carries is not shown.
 */
abstract class ScreenState {
    abstract val stateFlow: StateFlow<*>
}
