package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import uk.co.quarator.android.sport.SportApplicationImpl

/**
 * The theme the short-form video screen is drawn in (ContentFragment.Content): the brand's palette in
 * the given appearance around the screen's content ([actionCallback], the compiled content lambda).
 * [a] and [d] are the All Sport page's loaded and failed states, as its content (ContentLambda5) draws them.
 */
object MapConverter {
    @Composable
    fun Themed(theme: Brand, appearance: ColorMode, actionCallback: Function2<Composer, Int, Any?>) {
        AppTheme.render(null, appearance, actionCallback, currentComposer, 0, 1)
    }

    /**
     * The loaded page: its sections, each label followed by its entries (ComposeLayoutHelper's rows) drawn with
     * the page's provider [hosts]; a page to scroll to the top scrolls there and clears the flag ([resetScrollToTop]).
     * When the page's search config is on, the search column (ComposeLambda3 kind 2) puts the field over the
     * page, which gives way to the search's results once a search has started: the search (SearchViewModel, from
     * the app's services, in the fragment's store) hands a tapped result to [events]. The tree shows no tabs, and the
     * search makes its own requests and stats, so the tab, viewability, handler, request and router arguments
     * are not used here.
     */
    @JvmStatic
    @Composable
    fun a(hosts: NotificationBuilderHelper, loaded: ContentLoaded, events: Sink2, onPageChange: Function1<Any?, Any?>,
          resetScrollToTop: Function0<Any?>, eventHandler: Function1<Any?, Any?>, onViewability: Function1<Any?, Any?>,
          searchRequest: Function2<Any?, Any?, Any?>, navigator: SearchRouter) {
        val scroll = rememberScrollState()
        if (loaded.scrollToTop) LaunchedEffect(loaded) { scroll.scrollTo(0); resetScrollToTop() }
        val page: @Composable () -> Unit = { AllSportTabsContent(hosts, loaded, Modifier.verticalScroll(scroll)) }
        if (!loaded.searchConfig.enabled) {
            page()
            return
        }
        val services = (LocalContext.current.applicationContext as SportApplicationImpl).coreContext.services
        val search: SearchViewModel = viewModel(factory = FactoryWrapper { services.searchViewModel(events) })
        val body: @Composable ColumnScope.(Any?) -> Unit = { SearchOrPage(search, page) }
        // The column's content in the compiled (ColumnScope, onNavigate, Composer, changed) form it calls.
        val content: (Any?, Any?, Any?, Any?) -> Any? = { scope, navigate, composer, changed ->
            @Suppress("CAST_NEVER_SUCCEEDS")
            (body as ComposableLambda).invoke(scope, navigate, composer as Composer, changed as Int)
        }
        ComposeLambda3(Modifier, search, null, false, null, content).invoke(currentComposer, 0)
    }

    /** The failed page: its reason with a retry (to the provider's event sink), [bottomPadding] dp above the page's bottom. */
    @JvmStatic
    @Composable
    fun d(hosts: NotificationBuilderHelper, error: ErrorReason, bottomPadding: Int) {
        Box(Modifier.padding(bottom = bottomPadding.dp)) {
            ContentComposables.render(ErrorState(error)) { hosts.events?.emit(ActionEvent(RetryAction)) }
        }
    }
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
private fun AllSportTabsContent(hosts: NotificationBuilderHelper, loaded: ContentLoaded, modifier: Modifier) {
    val sections = (loaded.featuredContent as AllSportSections).sections + (loaded.atoZContent as AllSportSections).sections +
        loaded.premiereLeagueContent.map { it as AllSportSection }
    Column(modifier) {
        for (section in sections) {
            Text(section.label)
            @Suppress("UNCHECKED_CAST")
            for (entry in ComposeLayoutHelper.POLICY_2.apply(section.items) as List<StateThirteen>) hosts.renderContent(entry, currentComposer, 0)
        }
    }
}
