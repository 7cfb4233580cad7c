package unnamed

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider

/**
 * The All Sport page's set-up, handed to the application once MessageFragment2's view exists
 * (MessageFragment2 imports it under the name BindingLambda: kind 1 of the merged first-commit
 * BindingLambda.kt, which stays out of the build). As that kind does, with the app's use cases
 * (null while the core graph does not exist: nothing is set up) it takes the page's view model from
 * the use cases (they are the app's view-model factory), starts its first load once, hands its
 * navigation to the fragment's message dispatcher and shows the page in the root ComposeView. The
 * page's own layout is not shown: loading draws a progress indicator, a failure the content error
 * with its retry, and the loaded page its sections, each label followed by its entries
 * (ComposeLayoutHelper's rows, AllSportEntryRow), a tap opening the entry's URL. The page's
 * integrated search (when the loaded page's search config is on) is the search column
 * (ComposeLambda3 kind 2): the search field over the page, which gives way to the search's results
 * once a search has started. Its view model's tapped results go to the page's onEvent
 * (DispatchFunction12 kind 2 in an event sink, as the first commit's ContentLambda5 hands them),
 * which opens their item route.
 */
internal class AllSportSetup(
    private val owner: MessageFragment2,
    private val host: MessageFragment2,
    private val view: View?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(services: Any?): Any? {
        if (services == null || !owner.isAdded) return null
        val root = view ?: return null
        val viewModel = ViewModelProvider(owner, services as ViewModelProvider.Factory)[SearchViewModel2::class.java]
        viewModel.navigationCallback = NavigationCallback { route -> host.messageDispatcher.dispatchMessage(route) }
        if (viewModel.isFirstLoad) {
            viewModel.isFirstLoad = false
            viewModel.onRetry()
        }
        val onEvent = DispatchFunction12(1, viewModel, SearchViewModel2::class.java, "onEvent",
            "onEvent(Luk/co/quarator/appcore/renderer/shared/interaction/InteractionEvent;)V", 0, 2.toByte())
        val search = ViewModelProvider(owner, FactoryWrapper { (services as CoreServices).searchViewModel(Sink2(onEvent)) })[SearchViewModel::class.java]
        val composeView = root as ComposeView
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent { AllSportPage(viewModel, search) }
        return Unit
    }
}

@Composable
private fun AllSportPage(viewModel: SearchViewModel2, search: SearchViewModel) {
    val state by viewModel.state.collectAsState()
    val onLink: (StateNineteenData) -> Any? = { link -> viewModel.onEvent(ActionEvent(trackedAction(link))) }
    val loaded = when (val current = state) {
        is ContentLoaded -> current
        // A failed load shows its reason with a retry, which loads the page again (SearchViewModel2.onEvent).
        is ErrorState -> {
            ContentComposables.render(current) { viewModel.onEvent(ActionEvent(RetryAction)) }
            return
        }
        else -> {
            CircularProgressIndicator()
            return
        }
    }
    if (!loaded.searchConfig.enabled) {
        AllSportTabsContent(loaded, onLink)
        return
    }
    val body: @Composable ColumnScope.(Any?) -> Unit = { SearchOrPage(search) { AllSportTabsContent(loaded, onLink) } }
    // The column's content in the compiled (ColumnScope, onNavigate, Composer, changed) form it calls.
    val content: (Any?, Any?, Any?, Any?) -> Any? = { scope, navigate, composer, changed ->
        @Suppress("CAST_NEVER_SUCCEEDS")
        (body as ComposableLambda).invoke(scope, navigate, composer as Composer, changed as Int)
    }
    ComposeLambda3(Modifier, search, null, false, null, content).invoke(currentComposer, 0)
}

/**
 * Under the search field: the page until a search starts (and again once it is cleared or the kill
 * switch turns search off), then the
 * search's result rows (ComposeLambda4 kind 4), a tap opening the result (TaskDispatcher kind 20).
 * The list asks for the next page when its last row shows and the search has one.
 */
@Composable
private fun SearchOrPage(search: SearchViewModel, page: @Composable () -> Unit) {
    val uiState by search.uiStateView.collectAsState()
    if (uiState == SearchIdle || uiState == SearchStateError(SearchErrorReason.KillSwitchEnabled)) {
        page()
        return
    }
    @Suppress("UNCHECKED_CAST")
    val results by (search.sections as kotlinx.coroutines.flow.StateFlow<List<ResultSection>>).collectAsState()
    val load by search.loadState.collectAsState()
    val rows = results.flatMap { it.items }
    val list = rememberLazyListState()
    val atEnd = rows.isNotEmpty() && list.layoutInfo.visibleItemsInfo.lastOrNull()?.index == rows.size - 1
    LaunchedEffect(atEnd, load, rows.size) {
        if (atEnd && load == LoadStateIdle && search.loadTracker.active) search.loadMore()
    }
    LazyColumn(state = list) {
        items(rows) { node ->
            Column(Modifier.clickable { TaskDispatcher(search, node, 20.toByte()).invoke() }) {
                ComposeLambda4(node, 4.toByte()).invoke(this, currentComposer, 0)
            }
        }
    }
}

/** The three tabs in the mapper's order (featured, A to Z, teams): each section's label, then its entries. */
@Composable
private fun AllSportTabsContent(loaded: ContentLoaded, onLink: (StateNineteenData) -> Any?) {
    val sections = (loaded.featuredContent as AllSportSections).sections + (loaded.atoZContent as AllSportSections).sections +
        loaded.premiereLeagueContent.map { it as AllSportSection }
    Column(Modifier.verticalScroll(rememberScrollState())) {
        for (section in sections) {
            Text(section.label)
            @Suppress("UNCHECKED_CAST")
            for (entry in ComposeLayoutHelper.POLICY_2.apply(section.items) as List<StateThirteen>) AllSportEntryRow(entry, onLink)
        }
    }
}

/** A tapped entry's link as the view model's tracked action: its URL ("url") and its trackers. */
private fun trackedAction(link: StateNineteenData) = TrackedAction(
    mapOf("url" to link.destinations.firstOrNull { it.type == "Url" }?.data),
    link.trackers.map { tracker -> ActionTracker(tracker.type, tracker.payload.mapValues { it.value.toString() }) },
)
