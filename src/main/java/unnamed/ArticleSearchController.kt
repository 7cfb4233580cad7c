/*
 * Keeps several jobs behind one class: each constructor fixes kind and stores differently typed
 * objects in the four general fields primary, dependency, handler and state. Every method casts
 * those fields back to what one particular constructor stored. So a method works only on an
 * instance of the matching kind, and on any other kind it fails with ClassCastException at its
 * first cast. The kind-1 constructor does all its work at construction, hooking listeners onto
 * views and event lists that call back into this instance, and the kind-2 constructor starts a
 * repeating timer.
 */
package unnamed

import unnamed.AppLog as Logger
import androidx.recyclerview.widget.LinearLayoutManager
import retrofit2.HttpException
import uk.co.quarator.android.sportdatamodule.api.EditMySportSearchApi
import uk.co.quarator.android.sportdatamodule.api.SportArticleApi
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel
import java.net.SocketTimeoutException
import java.util.Locale
import java.util.NoSuchElementException
import java.util.Timer
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher as DispatcherContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import uk.co.quarator.android.sport.R
import unnamed.ArticleError.InvalidJsonError
import unnamed.ArticleError.ServerError
import unnamed.ArticleError.TimeoutError

/**
 * Shared implementation selected by [kind]: 0 loads articles, 1 wires up the search screen,
 * 2 refreshes on a timer, 3 runs searches and 4 loads and saves the user's items.
 */
class ArticleSearchController : ScopedComponent, DataSource {
    /**
     * kind never changes after construction; scopeContext branches on it, each method assumes one
     * value of it, and the extension properties at the end read the fields whatever it is.
     */
    @JvmField
    val kind: Byte
    /**
     * What primary holds depends on kind: the CoroutineState for kind 1, the ItemsSource for kind
     * 4 and a dispatcher for kinds 0, 2 and 3.
     */
    @JvmField
    val primary: Any?
    @JvmField
    val dependency: Any?
    @JvmField
    val handler: Any?
    @JvmField
    var state: Any?

    /**
     * The connection helper and stats reporter of the topic load (BackgroundWorkCoroutine kind 12
     * reads them); no constructor in the tree sets them.
     */
    @JvmField
    var helper: Any? = null
    @JvmField
    var reporter: Any? = null

    constructor(
        controllerState: CoroutineState,
        constraints: ConstraintsController,
        callbacks: MessageHandlerMap
    ) {
        kind = 1
        // Read for its side effect only; the value is not used
        Dispatchers.Main
        val binding = controllerState.binding
        primary = controllerState
        dependency = constraints
        handler = callbacks
        // For kind 1, state holds Dispatchers.IO, which scopeContext returns as this instance's
        // coroutine context.
        state = Dispatchers.IO

        val editText = binding.searchInput
        editText.addTextChangedListener(SearchTextWatcher(controllerState))

        val clearIcon = binding.clearIcon
        val recyclerView = binding.resultsList

        val artistNameHeader = binding.root
        // The same listener class serves both the input field and the results list, and only its
        // second argument tells the two apart.
        editText.setOnTouchListener(MultiModeTouchListener(controllerState, 0))
        editText.setOnFocusChangeListener(SearchFocusListener(controllerState, 1))

        recyclerView.setOnTouchListener(MultiModeTouchListener(controllerState, 1))

        clearIcon.setOnClickListener(SearchClickListener(controllerState, 1))

        val clearAllBtn = binding.clearAllButton
        ViewAccessibility.setActionLabel(clearAllBtn, artistNameHeader.context.getString(R.string.itemize_clear_all_succeeded))
        clearAllBtn.setOnClickListener(SearchClickListener(controllerState, 0))

        editText.setOnEditorActionListener(SearchEditorActionListener(controllerState))

        // Each number passed to ControllerCallback or ControllerAction picks which reaction it
        // runs on this controller. These calls add to lists, so a second controller built on the
        // same state adds a second set of reactions.
        controllerState.inputEvents.listeners.add(ControllerCallback(this, 5))
        controllerState.submitEvents.listeners.add(ControllerCallback(this, 4))
        controllerState.clearEvents.listeners.add(ControllerAction(this, 1))
        controllerState.selectEvents.listeners.add(ControllerCallback(this, 1))
        controllerState.removeEvents.listeners.add(ControllerAction(this, 0))
        // Unlike the hooks above, this assignment replaces whatever onItemsChanged held before
        // instead of adding to a list.
        constraints.onItemsChanged = ControllerCallback(this, 0)
        controllerState.focusEvents.listeners.add(ControllerCallback(this, 3))
        controllerState.scrollEvents.listeners.add(ControllerCallback(this, 2))
        constraints.observe(ConstraintsObserver(constraints, 1))

        val clearClickListener = ControllerAction(this, 2)
        binding.backButton.setOnClickListener { clearClickListener.invoke() }

        if (controllerState.isAdvancedMode()) {
            clearIcon.setBackgroundColor(artistNameHeader.context.getColor(R.color.advanced_accent_color))
        }

        // Advanced mode both tints the clear icon and picks the advanced hint; isAdvancedMode is
        // asked separately for each.
        editText.hint = if (controllerState.isAdvancedMode()) {
            artistNameHeader.context.getString(R.string.player_sport_alert_search_hint_advanced)
        } else {
            artistNameHeader.context.getString(R.string.player_sport_alert_search_hint)
        }

        val adapter = constraints.items
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps items in normal order.
        recyclerView.layoutManager = LinearLayoutManager(artistNameHeader.context, 0, false)
        val resultsAdapter = controllerState.resultsAdapter
        // The adapter gets the constraints' items and is refreshed before it is attached to the
        // list; controllerState.update() runs only after the list has its adapter.
        resultsAdapter.items = adapter
        resultsAdapter.refresh()
        recyclerView.adapter = resultsAdapter
        controllerState.update()

        val searchEditTextView = binding.searchTitle
        // The title's current text, lowercased in the default locale, becomes its content
        // description, so later title changes do not update it.
        searchEditTextView.text.toString().lowercase(Locale.getDefault())
            .also { searchEditTextView.contentDescription = it }
    }

    /**
     * For kind 3, fetch sends whatever string state holds at call time as the query.
     */
    constructor(api: EditMySportSearchApi, dispatcher: DispatcherContext, mapper: SearchResponseMapper) {
        kind = 3
        dependency = api
        primary = dispatcher
        handler = mapper
        state = ""
    }

    constructor(store: ContentStore, callbacks: MessageHandlerMap, session: SessionState, dispatcher: DispatcherContext) {
        // All fields are assigned before the Timer is scheduled, so the RefreshTask built from
        // this sees them set on every run.
        kind = 2
        dependency = store
        handler = callbacks
        state = session
        primary = dispatcher
        // Runs every ten minutes, starting ten minutes from now
        Timer().scheduleAtFixedRate(RefreshTask(this, 2), 600000L, 600000L)
    }

    constructor(
        itemsSource: ItemsSource,
        mySportSource: MySportSource,
        settings: FollowsSettings,
        context: CoroutineContext,
        repository: FollowsRepository
    ) {
        // For kind 4, the coroutine context is kept in handler, which is what scopeContext returns
        // for this kind.
        kind = 4
        primary = itemsSource
        dependency = mySportSource
        handler = context
        state = repository
    }

    constructor(dispatcher: DispatcherContext, api: SportArticleApi, reporters: ReporterProvider, toggles: ToggleProvider) {
        // For kind 0, loadArticle needs state to be a ToggleProvider and handler to be a
        // ReporterProvider, and casts both.
        kind = 0
        primary = dispatcher
        dependency = api
        handler = reporters
        state = toggles
    }

    /**
     * Kinds 0, 2 and 3 run on the dispatcher in primary and kind 1 on the context in state; any
     * other kind, which among the constructors is only 4, uses the context in handler.
     */
    override fun scopeContext(): CoroutineContext =
        when (kind.toInt()) {
            0 -> primary as DispatcherContext
            1 -> state as CoroutineContext
            2 -> primary as DispatcherContext
            3 -> primary as DispatcherContext
            else -> handler as CoroutineContext
        }

    suspend fun loadArticle(articleId: String): StandardResponseModel {
        try {
            // The toggle is read on every call, so switching it changes which endpoint the next
            // request uses.
            val useTestHeader = ((state as ToggleProvider).toggles as FeatureToggles)
                .isEnabled("Add test header for topics requests")
            val api = dependency as SportArticleApi
            return if (useTestHeader) {
                api.getTestArticle(articleId)
            } else {
                api.getArticle(articleId)
            }
        } catch (error: Throwable) {
            // Parse failures (NoSuchElementException, IllegalArgumentException,
            // MalformedDataException) map to InvalidJsonError, HTTP errors to ServerError and
            // socket timeouts to TimeoutError. Anything else maps to null and is not reported.
            val failure: ArticleError? = when (error) {
                is NoSuchElementException -> InvalidJsonError(articleId)
                is IllegalArgumentException -> InvalidJsonError(articleId)
                is MalformedDataException -> InvalidJsonError(articleId)
                is HttpException -> ServerError(articleId)
                is SocketTimeoutException -> TimeoutError(articleId)
                else -> null
            }
            if (failure != null) {
                val reporter = (handler as ReporterProvider).reporter as LazyReference
                // Each mapped failure sends one report with a fixed label and the article id; for
                // example, a SocketTimeoutException for id a1 reports timeout with a1.
                when (failure) {
                    is TimeoutError -> (reporter.value as ErrorReporter).report("timeout", failure.articleId)
                    is InvalidJsonError -> (reporter.value as ErrorReporter).report("invalid_json", failure.articleId)
                    is ServerError -> (reporter.value as ErrorReporter).report("server_error", failure.articleId)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Cancellation skips the debug log, while every other error, reported or not, is
            // logged; in all cases the original throwable is rethrown to the caller.
            if (error !is CancellationException) {
                Logger.instance.debug(error, "Articles Error")
            }
            throw error
        }
    }

    suspend fun submitItems(list: ArrayList<SportItem>, onComplete: CompletionAction) {
        // Items with blank ids are dropped before mapping, so an all-blank list still calls
        // updateFollows, with no requests; onComplete runs only on a successful result.
        val requests = list.filter { it.id.isNotBlank() }.map { SportItemMapper.toFollow(it) }
        (state as FollowsRepository).updateFollows(requests).onSuccess { onComplete.invoke() }
    }

    suspend fun loadAndGroupItems(): List<*> {
        val source = dependency as MySportSource
        // The query runs on the source's own dispatcher, whatever context the caller is in.
        val mySportData = withContext(
            source.dispatcher,
            SourceQuery(4, null, source) as suspend CoroutineScope.() -> Any?
        ) as List<MySportItem>

        val grouped: GroupedState = if (mySportData.isEmpty()) {
            NoItems
        } else {
            val favouritesItems = ArrayList<MySportItem>()
            val alertsItems = ArrayList<MySportItem>()
            val myFeedItems = ArrayList<MySportItem>()

            // The three checks are independent, so one item can land in several sections. Example:
            // a favourite with alerts but not in the feed goes into the first two lists. An item
            // with none of the flags goes nowhere, yet it still keeps the result from being
            // NoItems.
            for (item in mySportData) {
                if (item.isFavourite) favouritesItems.add(item)
                if (item.hasAlerts) alertsItems.add(item)
                if (item.inMyFeed) myFeedItems.add(item)
            }

            GroupedItems(favouritesItems, alertsItems, myFeedItems)
        }

        // Empty data gives an empty list; otherwise the GroupedItems sections are returned even if
        // all three lists are empty.
        return when (grouped) {
            is GroupedItems -> grouped.sections
            is NoItems -> emptyList<Any?>()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun fetchItems(): List<*> {
        val result = DataSource.load(primary as ItemsSource)
        // Any result other than FetchSuccess becomes an empty list, so callers cannot tell a
        // failed load from no items.
        if (result is FetchSuccess) {
            return result.data as List<*>
        }
        return emptyList<Any?>()
    }

    fun updateEmptyState() {
        // The flag is true when the results adapter holds no items.
        val searchResultsVisibility = (primary as CoroutineState).resultsAdapter.items.isEmpty()
        val binding = primary.binding
        // With no results, the message shows the typed query and the list is hidden from
        // accessibility services (importantForAccessibility 2 is NO); with results, the message
        // hides and the list becomes important again (1 is YES).
        if (searchResultsVisibility) {
            val searchedTextView = binding.searchedText
            val searchedQuery = binding.root.context.getString(R.string.player_sport_alert_search_results_term, binding.searchInput.text)
            searchedTextView.text = searchedQuery
            MiscUtils4.show(searchedTextView)
            binding.resultsList.importantForAccessibility = 2
            return
        }
        MiscUtils4.hide(binding.searchedText)
        binding.resultsList.importantForAccessibility = 1
    }

    override suspend fun fetch(): FetchResult {
        val mapper: ResponseMapper = handler as SearchResponseMapper
        val api = dependency as EditMySportSearchApi
        val query = state as String
        // A failed mapping becomes FetchFailure wrapping an Error whose cause is the mapping's
        // exception, but exceptions thrown by the API call itself are not caught here.
        val response = api.getSearchResponse(query)
        val result = mapper.map(response)
        if (result.isSuccess) {
            return FetchSuccess(result.getOrThrow())
        }
        return FetchFailure(Error(result.exceptionOrNull()))
    }

    /**
     * Reports enabled for every kind.
     */
    override fun isEnabled(): Boolean = true
}

/**
 * Kind 4 is the onboarding host (the view-model factory gives it OnboardingViewModel): the names onboarding's files call
 * it by. Its submitItems sends the topics' follows (blank ids left out), then runs the finishing step. The home screen,
 * topics' constraints and message dispatcher that OnboardingCallback and OnboardingViewModel.loadTopics read as its
 * scope, source and context are no part of kind 4, and nothing in the tree runs those readers. The scope and source are
 * the constructor's page state and constraints (primary and dependency), as the search page (kind 1, ProfileFragment's)
 * clears their listeners when its view goes.
 */
suspend fun ArticleSearchController.sendNonBlankTerms(topics: ArrayList<TopicState>, onComplete: () -> Any?) = submitItems(topics, onComplete)

/**
 * For kind 1, scope and source give the page's CoroutineState and ConstraintsController; for other
 * kinds they give whatever that constructor stored.
 */
val ArticleSearchController.scope: Any? get() = primary
val ArticleSearchController.source: Any? get() = dependency
/**
 * Always null for every kind, and unrelated to scopeContext.
 */
val ArticleSearchController.context: Any? get() = null
