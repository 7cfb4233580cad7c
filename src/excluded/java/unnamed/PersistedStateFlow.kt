/*
 * Collector for pairs of a NetworkInfoState and a number. It stores the number as a Long timestamp
 * on the backoff holder, passes the state to the session updater with the persisted state and
 * keys, and then emits Unit upstream.
 */
package unnamed

import com.welredor.android.state.PersistedState

import kotlin.Pair

class PersistedStateFlow(
        val upstream: ActionHandler,
        val timestampHolder: BackoffState,
        val sessionUpdater: ServiceLocator,
        val persistedState: PersistedState,
        val stateKey: StateStore,
        val primaryKey: WelredorQueryManager,
        val secondaryKey: WelredorQueryManager
) : ActionHandler {

    override suspend fun emit(item: Any?) {
        // Any item that is not a Pair throws ClassCastException.
        val pair = item as Pair<*, *>
        val state = pair.first as NetworkInfoState
        timestampHolder.timestamp = (pair.second as Number).toLong()
        sessionUpdater.updateState(state, persistedState, stateKey, primaryKey, secondaryKey)
        upstream.emit(Unit)
    }
}
