@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.snapshots.Snapshot

/**
 * Compose's snapshot calls behind Snapshot.withoutReadObservation, as MultiTypeHolder2.handleEvent
 * spells them out: the current thread's snapshot, a non-observable one entered for the handler,
 * and the previous one restored after it.
 */
object StateSnapshots {
    @JvmStatic
    fun current(): Snapshot? = Snapshot.currentThreadSnapshot

    @JvmStatic
    fun enterNonObservable(snapshot: Snapshot?): Snapshot? = Snapshot.makeCurrentNonObservable(snapshot)

    @JvmStatic
    fun restore(snapshot: Snapshot?, nonObservable: Snapshot?, observer: ((Any) -> Unit)?) {
        Snapshot.restoreNonObservable(snapshot, nonObservable, observer)
    }
}

/** The snapshot's read observer, to hand back to StateSnapshots.restore. */
fun Snapshot.readObserver(): ((Any) -> Unit)? = readObserver
