package unnamed

/**
 * The dwell time of one view in the Welredor tracker (TrackerLambda kind 8 logs it in whole seconds
 * when dwell metrics are on): paused, with the time accumulated so far, or running since
 * [RunningDwell.startedAt], when the time since then counts too. Who moves a view between the two
 * states is not shown in the first commit.
 */
sealed interface ChoiceListAdapter2

interface DwellTime {
    /** Milliseconds counted up to the last pause. */
    fun accumulatedMillis(): Long

    /** The view whose dwell time this is. */
    fun viewId(): String
}

/** A paused dwell: only the accumulated time counts. */
data class PausedDwell(val view: String, val accumulated: Long) : ChoiceListAdapter2, DwellTime {
    override fun accumulatedMillis(): Long = accumulated
    override fun viewId(): String = view
}

/** A running dwell: the time since [startedAt] adds to the accumulated time. */
data class RunningDwell(val view: String, val startedAt: Long, val accumulated: Long) : ChoiceListAdapter2, DwellTime {
    override fun accumulatedMillis(): Long = accumulated
    override fun viewId(): String = view
}
