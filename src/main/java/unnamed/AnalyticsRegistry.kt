package unnamed

/** Where the auth toolkit's account-journey events go: the reporter the app registers, if any. */
object AnalyticsRegistry {
    @JvmStatic
    var reporter: Reporter? = null

    /** Sends an event of a category and action with its properties. */
    fun interface Reporter {
        fun send(category: String, action: String, properties: Map<String, Any?>)
    }
}
