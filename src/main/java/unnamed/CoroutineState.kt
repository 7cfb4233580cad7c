package unnamed

/**
 * The edit-my-sport search page's state that ArticleSearchController kind 1 wires to its views:
 * the page binding, the results adapter, the page's event streams (typed text, submit, clear,
 * select, remove, focus, scroll) and whether the page is in advanced mode. Nothing in the tree
 * creates it. update() (called once the page is wired) brings the views in line with the state;
 * the original body is not shown: the clear icon shows only while the field has text to clear.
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

    fun update() {
        binding.clearIcon.visibility = if (binding.searchInput.text.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }
}

/*
 * The page's seven streams under the names the search page (ProfileFragment) clears their listeners by
 * when its view goes. Which name is which stream is not shown (all seven are cleared); they pair in the
 * order each file lists them.
 */
val CoroutineState.monitorState: Any get() = inputEvents
val CoroutineState.queryState: Any get() = submitEvents
val CoroutineState.resultsState: Any get() = clearEvents
val CoroutineState.loadingState: Any get() = selectEvents
val CoroutineState.errorState: Any get() = removeEvents
val CoroutineState.selectionState: Any get() = focusEvents
val CoroutineState.historyState: Any get() = scrollEvents
