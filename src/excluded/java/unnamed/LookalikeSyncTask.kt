/*
 * Runs as a function object that refreshes a WelredorQueryManager query for one user: it starts
 * the query, sets its event types and engine data, then calls updateQuery with the segments and
 * the other constructor values. Engine state and segments come from dataSource and are used only
 * when their stored user id matches the current one; otherwise empty engine data or an empty
 * segment set is passed. Writes to eventTypes and engineData are made while holding the store's
 * monitor.
 */
package unnamed

import com.welredor.android.engine.model.LookalikeData

internal class LookalikeSyncTask(
    private val store: WelredorQueryManager,
    private val queryId: String,
    private val eventTypes: List<String>,
    private val dataSource: LookalikeDataSource,
    private val userIdAndSessionId: UserIdAndSessionId,
    private val filterByAttributes: Map<String, Any>,
    private val lookalikeData: LookalikeData
) : () -> Unit {

    override fun invoke() {
        store.start(queryId)
        synchronized(store) {
            store.eventTypes = eventTypes
        }

        // The cached engine state is only reused when it was stored for the current user
        val userEngineState = when (val cached = dataSource.cachedEngineState.get().wrapNullable()) {
            is NoNetworkState -> cached
            is NetworkConnectedState ->
                if (userIdAndSessionId.userId == cached.value.first) {
                    NetworkConnectedState(cached.value)
                } else {
                    NoNetworkState
                }
        }
        // Drops the user id from the cached pair, leaving only the engine data.
        val engineState = when (userEngineState) {
            is NoNetworkState -> userEngineState
            is NetworkConnectedState -> NetworkConnectedState(userEngineState.value.second)
        }
        // Falls back to empty engine data, so the store always receives engine data, even when the
        // cache holds none or holds another user's.
        val engineData = when (engineState) {
            is NoNetworkState -> LookalikeEngineData(emptyMap())
            is NetworkConnectedState -> engineState.value
        }
        synchronized(store) {
            store.engineData = engineData
        }

        // Reading segments below uses blockingFirst, which blocks this thread until the
        // repository's subject yields a value.
        val userId = userIdAndSessionId.userId
        val sessionId = userIdAndSessionId.sessionId

        // Segments are likewise only reused when they belong to the current user
        val userSegmentsState =
            when (val latest = dataSource.segmentsRepository.subject.hide().blockingFirst().wrapNullable()) {
                is NoNetworkState -> latest
                is NetworkConnectedState ->
                    if (userId == latest.value.first) NetworkConnectedState(latest.value) else NoNetworkState
            }
        val segmentsState = when (userSegmentsState) {
            is NoNetworkState -> userSegmentsState
            is NetworkConnectedState -> NetworkConnectedState(userSegmentsState.value.second)
        }
        val newSegmentsState = when (segmentsState) {
            is NoNetworkState -> emptySet()
            is NetworkConnectedState -> segmentsState.value
        }

        store.updateQuery(
            userId = userId,
            sessionId = sessionId,
            queryParameters = filterByAttributes,
            newSegments = newSegmentsState,
            lookalikeData = lookalikeData,
            segmentHashes = dataSource.segmentHashesFor(userId)
        )
    }
}
