package unnamed

import java.util.UUID

/**
 * The playback-stats session that StatsReporter stamps on every report it sends: the current
 * session's id and how many sessions the reporter has opened. update() opens a session when none
 * is open yet. ReportConfig (the settings SMPBuilder builds the reporter with) is one.
 */
open class SessionTracker {
    private var currentSessionId: String? = null
    private var sessionCount = 0

    fun update() {
        if (currentSessionId == null) {
            currentSessionId = UUID.randomUUID().toString()
            sessionCount++
        }
    }

    fun getSessionCount(): Int = sessionCount

    fun getCurrentSessionIdString(): String = currentSessionId ?: "-"

    /** An intent to play opens a new session: the stats that follow carry its id and count. */
    fun startIntentToPlay() {
        currentSessionId = null
        update()
    }

    /** A play success is counted in the session open (one is opened when none is). */
    fun startPlaySuccess() = update()

    // The names the stat handlers read the count and id by.
    fun sequenceNumber(): Int = sessionCount
    fun sequence(): Int = sessionCount
    fun sessionId(): String = getCurrentSessionIdString()
    fun id(): String = getCurrentSessionIdString()
}
