package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The search view model's coroutines, launched on its scope. Kind 1 runs from when the model is
 * built: it collects the kill switch of the search configuration (SyncWorker role 15), so with search
 * turned off, from the start or once a refresh of the configuration turns it off, the screen shows
 * that error, loading stops and the query is cleared.
 * Kind 2 loads the next page of the current query (the first page after a new search) and shows
 * it: the sections are replaced on a new search and added to when paging on; a failure leaves the
 * results as they are and marks the load as failed for want of a network, which paging on retries.
 * A page that comes after the search was cleared, or after the kill switch turned search off, is dropped.
 */
class SignInSyncCoroutine(
    @JvmField val viewModel: SearchViewModel,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        return (block as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        val vm = viewModel
        if (kind.toInt() == 1) {
            vm.featureFlags.config.map { !it.isAlive }.collect(SyncWorker(vm, 15))
            return
        }
        val tracker = vm.loadTracker
        val refreshing = tracker.state.value == LoadStateRefreshing
        // Pages are counted from 1; the code does not show the API's numbering.
        val page = tracker.count + 1
        val result = vm.config.fetchSearchResults(vm.query.value as String, page, vm.sizeVariant)
        // A search cleared while its page loaded (the screen is idle again) shows nothing of it.
        if (vm.uiState.value == SearchIdle || vm.featureFlags.isKillSwitchEnabled()) {
            tracker.state.value = LoadStateIdle
            return
        }
        val loaded = result.getOrNull()
        if (loaded == null) {
            tracker.state.value = LoadStateError(LoadErrorType.NoNetwork)
            return
        }
        tracker.count = page
        val sections = loaded.sections.map { section -> ResultSection(section.items.map(Node2::of)) }
        val shown = vm.sections as MutableStateFlow<Any?>
        shown.value = if (refreshing) sections else (shown.value as List<*>) + sections
        tracker.active = loaded.sections.any { it.nextURL != null }
        tracker.state.value = LoadStateIdle
        vm.uiState.value = SearchStateResults
    }
}
