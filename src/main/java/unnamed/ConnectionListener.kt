package unnamed

import com.google.android.gms.common.ConnectionResult as ConnectionOutcome

/**
 * Told the outcome of a connection attempt (TaggedHolder: kind 17 hands it on to the listener it
 * holds, kind 20 releases the waiters of a blocking connection, the others fail a pending future).
 * As an event sink it takes the outcome as its event. AttributeReader's ConnectionListener is
 * another shape, Play services' connection callbacks (its import alias).
 */
interface ConnectionListener : EventSink {
    fun handleConnectionEvent(connectionResult: ConnectionOutcome?)

    override fun handleEvent(obj: Any?) = handleConnectionEvent(obj as ConnectionOutcome?)
}
