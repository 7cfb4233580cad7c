package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A connection's helper as BackgroundWorkCoroutine's variants 3 and 12 read it (under the name
 * ActivityHelper there, import alias: the in-build ActivityHelper is the older screens' action-bar
 * helper). It runs its work in its own scope on [workContext], keeps its [state] (connected,
 * closing, closed), tells [stateObserver] of it, and hands each waiting completion listener the
 * connection's outcome once. Nothing in the tree builds one: its implementer is handed in.
 */
interface ConnectionHelper : CoroutineScope {
    val state: ConnectionHelperState

    val stateObserver: ConnectionStateObserver

    val completionListeners: MutableList<(Outcome) -> Unit>

    val workContext: CoroutineContext
}

/** Told the helper's state when its completion is reported. */
fun interface ConnectionStateObserver {
    fun onStateChanged(state: ConnectionHelperState)
}

/** The states of a [ConnectionHelper] that its callers match. */
sealed interface ConnectionHelperState

/** The connection is made: completion listeners get a success. */
object ConnectedState : ConnectionHelperState

/** The connection is being closed: no new work starts. */
object ClosingState : ConnectionHelperState

/** The connection is closed: no new work starts. */
object ClosedState : ConnectionHelperState
