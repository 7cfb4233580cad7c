package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Paging of the search results: whether a search is active, how many pages it has loaded, and the
 * load state (idle until a search starts), with a read-only view for the screen.
 */
class LoadTracker {
    @JvmField
    var active: Boolean = false

    @JvmField
    var count: Int = 0

    @JvmField
    val state: MutableStateFlow<LoadState> = MutableStateFlow(LoadStateIdle)

    @JvmField
    val stateView: StateFlow<LoadState> = state.asStateFlow()
}
