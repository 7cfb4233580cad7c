/*
 * Sends the persisted state, the configured sync key and the query id to the state API, and wraps
 * the result as a connection state.
 */
package unnamed

import com.welredor.android.state.PersistedState
import com.welredor.android.state.api.QueryStateApi
import com.welredor.android.state.api.model.StateBody
import java.io.EOFException

class SynchroniseStateAction(
    private val owner: ServiceLocator,
    private val state: PersistedState,
    private val queryId: String,
    private val force: Boolean
) {
    suspend operator fun invoke(): Any {
        return try {
            val result = (owner.api as QueryStateApi).synchroniseState(
                StateBody(
                    state.a,
                    ((owner.configHolder as ConfigHolder).config.value as SyncConfig).key,
                    queryId,
                    state.b
                ),
                force
            )
            NetworkConnectedState(result)
        } catch (e: EOFException) {
            NoNetworkState
        }
    }
}
