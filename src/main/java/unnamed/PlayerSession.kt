package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A player's session with its remote connection, as its two users read it: TaggedDispatcher
 * hands the session's [state] with each content event; ActionRef kind 23 ends it (cancels its
 * [coroutineScope], stops it, then closes its connection manager's client and connection).
 * Nothing in the tree creates a session: its creator supplies the scope, the connection and what
 * stopping does.
 */
abstract class PlayerSession {
    @JvmField
    var state: Any? = null

    abstract val coroutineScope: CoroutineScope

    abstract val connectionManager: ConnectionManager

    abstract fun stop()

    /** The session's client and its open connection (null when none is open). */
    class ConnectionManager(@JvmField val client: Any?) {
        @JvmField
        var connection: Any? = null
    }
}
