package unnamed

/**
 * The app-wide analytics event reporter the sign-in screens send account events to. It stays
 * null until the app sets one; while it is null, nothing is tracked.
 */
object AnalyticsHub {
    /** Sends one event: its group, its action and its properties. */
    fun interface Reporter {
        fun track(group: String, action: String, properties: Map<String, Any?>)
    }

    @JvmStatic
    var reporter: Reporter? = null
}
