package unnamed

/**
 * The analytics service handed to NavigationViewModel (kept as its analytics field). Its one use
 * shown (ActionDispatcher3) treats it as the cache of saved web page states: [states] keeps a
 * page's saved state (its url is read to prune pages no longer on the stack) and [current] the
 * state being shown; a new root route empties both. Who fills them, and what keys [states], is not
 * shown (the page's key is taken as a String).
 */
open class AnalyticsService {
    @JvmField
    val states: MutableMap<String, SavedWebViewState> = LinkedHashMap()

    @JvmField
    var current: SavedWebViewState? = null
}
