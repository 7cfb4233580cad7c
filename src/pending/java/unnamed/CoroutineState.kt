package unnamed

/**
 * The edit-my-sport search page's state that ArticleSearchController kind 1 wires to its views:
 * the page binding, the results adapter, the page's event streams (typed text, submit, clear,
 * select, remove, focus, scroll) and whether the page is in advanced mode. Nothing in the tree
 * creates it; its update() is called there but what it does is not shown: not written.
 */
class CoroutineState(
    @JvmField val binding: PageBinding,
    @JvmField val resultsAdapter: SearchResultsAdapter,
    private val advancedMode: Boolean,
) {
    @JvmField val inputEvents = EventEmitter()
    @JvmField val submitEvents = EventEmitter()
    @JvmField val clearEvents = EventEmitter()
    @JvmField val selectEvents = EventEmitter()
    @JvmField val removeEvents = EventEmitter()
    @JvmField val focusEvents = EventEmitter()
    @JvmField val scrollEvents = EventEmitter()

    fun isAdvancedMode(): Boolean = advancedMode
}
