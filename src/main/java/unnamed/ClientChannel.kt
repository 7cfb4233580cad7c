package unnamed

import java.io.Closeable

/** A player session's client channel (ActionRef kind 23 closes it when the session stops). */
fun interface ClientChannel {
    fun close()
}

/** A player session's open connection (ActionRef kind 23 closes it when there is one). */
interface ConnectionHandle : Closeable
