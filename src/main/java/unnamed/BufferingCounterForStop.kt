package unnamed

/**
 * The buffering tally of the stop heartbeat: it counts only once playback has progressed (the
 * ScopeHolder2 event the bus posts), keeps that event as [pending], and is cleared by a seek or an
 * error, and by loading new content.
 */
class BufferingCounterForStop(stopwatch: Any?) : BufferingCounter(stopwatch), EventConsumer<ScopeHolder2> {

    @JvmField
    var counting: Boolean = false

    @JvmField
    var pending: Any? = null

    override fun invoke(event: ScopeHolder2) {
        counting = true
        pending = event
    }

    override fun canCount(): Boolean = counting

    /** Forgets what was counted so far. */
    fun clear() {
        (stopwatch as Stopwatch).reset()
        pending = null
    }
}
