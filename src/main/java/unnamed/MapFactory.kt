package unnamed

/** Maps from pairs, and the account-journey events tracked from them. */
object MapFactory {
    @JvmStatic
    fun <K, V> mapOf(pairs: Array<Pair<K, V>>): Map<K, V> = kotlin.collections.mapOf(*pairs)

    /**
     * Sends an account-journey event with these properties to the registered reporter. The
     * category and action it is sent under are not shown by the code: "account" and "track" are
     * used.
     */
    @JvmStatic
    fun track(vararg properties: Pair<String, Any?>) {
        AnalyticsRegistry.reporter?.send("account", "track", kotlin.collections.mapOf(*properties))
    }
}
