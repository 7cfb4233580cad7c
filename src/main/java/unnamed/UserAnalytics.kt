package unnamed

/** The user's analytics choice: telemetry is sent only while it is enabled. */
interface UserAnalytics {
    fun isEnabled(): Boolean
}
