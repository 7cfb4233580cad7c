package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The search feature's remote configuration and the user's activity on the search screen. The
 * configuration says whether search is alive (when it is not, the kill switch is on), where the
 * search service and its monitoring are, and when it was fetched and for how long it holds.
 * User actions are counted until they are flushed.
 */
class EventRepository(initial: RemoteConfigValues) {
    @JvmField
    val config: MutableStateFlow<RemoteConfigValues> = MutableStateFlow(initial)

    @Volatile
    var userActions: Int = 0
        private set

    fun isKillSwitchEnabled(): Boolean = !config.value.isAlive

    /** The kill switch read as a switch (the search bar's focus handler reads it so). */
    fun isEnabled(): Boolean = isKillSwitchEnabled()

    /**
     * Called before each kill-switch check. The configuration is pushed into [config] by whoever
     * fetches it, so the check always reads the latest value; there is nothing more to read here
     * (the fetch itself is not shown in the tree).
     */
    fun refresh() {
    }

    fun onUserAction() {
        userActions++
    }

    fun flush() {
        userActions = 0
    }
}
