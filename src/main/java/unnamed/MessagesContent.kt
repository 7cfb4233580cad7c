package unnamed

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
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import uk.co.quarator.android.sport.SportApplicationImpl

/*
 * The All Sport page's content, as its set-up (the first commit's BindingLambda kind 1, which MessageFragment2
 * dispatches with the app's services) hands it to the fragment's ComposeView, and the names that set-up calls
 * that no file of the tree shows a body for.
 */

/** The page's event sink (StateLambdas(viewModel, 0)): the view model's onEvent, bound as DispatchFunction12 kind 2. */
fun StateLambdas(viewModel: SearchViewModel2, kind: Int) = Sink2(DispatchFunction12(1, viewModel, SearchViewModel2::class.java,
    "onEvent", "onEvent(Luk/co/quarator/appcore/renderer/shared/interaction/InteractionEvent;)V", 0, 2.toByte()))

/**
 * A page's UI over its theme (UiAssembler(theme).assemble(events)); what the theme holds no file shows, and the
 * page draws as the app's other Compose screens do. [assemble] gives the provider of the page's search: the
 * services' search view model over the page's event sink, where a tapped result goes.
 */
class UiAssembler(theme: Theme) {
    /** A page's theme by its number (the set-up's DefaultTheme(4); the first commit's DefaultTheme.java takes none). */
    class Theme(variant: Int)

    fun assemble(events: Sink2): (CoreServices) -> SearchViewModel = { services -> services.searchViewModel(events) }
}

/**
 * The page's content (MessagesContent(provider, viewModel)): the page of [page], the All Sport view model, with its
 * search from [provider], kept in the fragment's view-model store. Loading draws a progress indicator, a failure
 * the content error with its retry, and the loaded page its sections, each label followed by its entries
 * (ComposeLayoutHelper's rows, AllSportEntryRow), a tap opening the entry's URL. The page's integrated search
 * (when the loaded page's search config is on) is the search column (ComposeLambda3 kind 2): the search field
 * over the page, which gives way to the search's results once a search has started.
 */
fun MessagesContent(provider: (CoreServices) -> SearchViewModel, page: SearchViewModel2): @Composable () -> Unit = {
    val services = (LocalContext.current.applicationContext as SportApplicationImpl).coreContext.services
    AllSportPage(page, viewModel(factory = FactoryWrapper { provider(services) }))
}

/** A set-up's compiled content lambda (Compose's composableLambdaInstance, BindingLambda's ContentLambda) as the view's content. */
fun ComposeView.setContent(content: ComposableLambda) = setContent { content(currentComposer, 0) }

/** MessageFragment2's message manager (BindingLambda's name): its message dispatcher. */
internal val MessageFragment2.messageManager: MessageDispatcher
    get() = messageDispatcher

/** A navigate event's route handed to the fragment's messages. */
fun MessageDispatcher.handleEvent(route: Route) = dispatchMessage(route)

/** The page's navigation handler (BindingLambda's name for SearchViewModel2's navigationCallback). */
var SearchViewModel2.eventHandler: ((Route) -> Any?)?
    get() = navigationCallback?.let { callback -> callback::invoke }
    set(handler) {
        navigationCallback = handler?.let { NavigationCallback { route -> it(route) } }
    }

/** The page's first load, when its set-up first binds the view model. */
fun SearchViewModel2.start() = onRetry()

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
