package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The search feature's remote configuration and the user's activity on the search screen. The
 * configuration says whether search is alive (when it is not, the kill switch is on), where the
 * search service and its monitoring are, and when it was fetched and for how long it holds.
 * User actions are counted until they are flushed. [source] fetches the configuration (the integrated
 * search's own document, at the remote config's search integratedUrl).
 */
class EventRepository(initial: RemoteConfigValues, private val source: (() -> RemoteConfigValues)? = null) {
    @JvmField
    val config: MutableStateFlow<RemoteConfigValues> = MutableStateFlow(initial)

    @Volatile
    var userActions: Int = 0
        private set

    fun isKillSwitchEnabled(): Boolean = !config.value.isAlive

    /** The kill switch read as a switch (the search bar's focus handler reads it so). */
    fun isEnabled(): Boolean = isKillSwitchEnabled()

    /**
     * Fetches the configuration again once it has run out (its timestamp plus its max age is past):
     * the search API calls it before each request, off the main thread. A failed fetch keeps the
     * configuration held.
     */
    fun refresh() {
        val fetch = source ?: return
        val held = config.value
        if (System.currentTimeMillis() < held.timestampMillisUtc + held.maxAgeSeconds * 1000) return
        runCatching(fetch).onSuccess { config.value = it }
    }

    fun onUserAction() {
        userActions++
    }

    fun flush() {
        userActions = 0
    }
}
