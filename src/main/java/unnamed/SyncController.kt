package unnamed

/**
 * What SyncWorker role 6 starts a sync of on each value it collects, unless its state source reports
 * [SyncSkipped]; the sync is asked for as the main single-flight task. Nothing in the tree makes one.
 */
interface SyncController {
    val stateSource: StateSource

    fun sync(mainSingleFlightTask: Boolean)

    /** The sync's current state. */
    interface StateSource {
        fun currentState(): Any?
    }
}
