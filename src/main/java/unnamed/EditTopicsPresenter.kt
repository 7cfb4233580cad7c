/*
 * Wires the edit-topics screen together. The constructor connects view callbacks to
 * TopicsFollowViewModel actions and view-model listeners back to the view, and builds a tab pager
 * with one fragment factory per EditTopicsTab. It also installs the search listener and the feed
 * adapter. Afterwards, states coming from the view model pass through onUiStateChanged, render and
 * conditionallyUpdateFollowsDataState, which toggle the loading, error, tabs and search views.
 * closeCallback is lateinit, so it must be assigned before the done action runs.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import uk.co.quarator.android.editmytopics.FollowsDataState
import unnamed.EditTopicsTab as TopicsTab

class EditTopicsPresenter(
    @JvmField val viewModel: TopicsFollowViewModel,
    @JvmField val view: EditTopicsView,
    private val dataSource: EditTopicsDataSource
) {
    /**
     * Closes the edit-topics screen (UiStateHandler's close event); handed in by whoever shows
     * the screen.
     */
    lateinit var closeCallback: Function0<Unit>

    /** The screen's actions (MenuItemHandler's done item): done closes the screen, as [closeCallback] does. */
    @JvmField
    val actions = EditTopicsActions { closeCallback() }

    /**
     * uiStateHandler is assigned first because it is read back below to decide whether the
     * TabLayoutMediator is attached. All listeners are registered before the initial render or
     * refresh.
     */
    init {
        view.uiStateHandler = ::onUiStateChanged
        // Fragment factories are mapped in entries order, so each page position matches its tab's
        // ordinal.
        val pages = TabPageDefinitions(
            TopicsTab.entries.map { topicsTab ->
                when (topicsTab) {
                    TopicsTab.Suggestions -> { { SuggestionsFragment() } }

                    TopicsTab.FollowedTopics -> { { FollowedTopicsFragment() } }
                }
            }
        )
        val topicsTabs = view.binding.topicsTabs
        val viewPager = topicsTabs.viewPager
        view.viewPager = viewPager
        view.pagerAdapter.pages = pages
        viewPager.adapter = view.pagerAdapter
        val uiStateHandler = view.uiStateHandler
        if (uiStateHandler != null) {
            // The mediator configures each tab per position through view.setUpTab, and attach()
            // links the tab layout to the pager.
            TabLayoutMediator(topicsTabs.tabLayout, topicsTabs.viewPager) { tab, position ->
                view.setUpTab(tab, position, UiStateHandler(this, 0))
            }.attach()
        }

        // The view model's suggestions and search listeners are added ahead of this presenter's
        // own follows listener.
        viewModel.followsDataStateObservable.listeners.add(viewModel::suggestionsFollowsDataStateChangeListener)
        viewModel.followsDataStateObservable.listeners.add(viewModel::searchFollowsDataStateChangeListener)

        viewModel.followsDataStateObservable.listeners.add(::conditionallyUpdateFollowsDataState)
        view.retryListener = { viewModel.loadUiState() }
        viewModel.progressRequestListener = ::onUiStateChanged
        // An empty query closes search instead of searching for the empty string.
        val searchViewQueryTextChangeListener: (String) -> Unit = { newQuery ->
            if (newQuery.isNotEmpty()) {
                viewModel.onNewSearchQuery(newQuery)
            } else {
                viewModel.onCloseSearch()
            }
        }
        view.binding.searchView.setOnQueryTextListener(
            SearchQueryListener(view, searchViewQueryTextChangeListener)
        )
        // Only follow and unfollow UI events are mapped, and each is forwarded with
        // emptyAnalyticsData.
        view.feedEventListener = {
            when (it) {
                is FeedAdapter.Event.Action.Follow.UiEvent -> viewModel.followTopic(
                    it.entryItem,
                    emptyAnalyticsData
                )

                is FeedAdapter.Event.Action.Unfollow.UiEvent -> viewModel.unfollowTopic(
                    it.entryItem,
                    emptyAnalyticsData
                )
            }
        }
        view.searchClosedListener = { viewModel.onCloseSearch() }
        view.feedAdapter = FeedAdapter { event -> view.onFeedAdapterEvent(event) }
        val recyclerView = view.binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = view.feedAdapter
        // With animations disabled the item animator is removed, so list changes apply without
        // animating.
        if (view.animationsDisabled()) {
            recyclerView.itemAnimator = null
        }
        viewModel.uiStateObserver = ::onUiStateChanged
        view.dismissHandler = { viewModel.onDismiss() }
        view.editingSearchHandler = { viewModel.onEditingSearch() }
        viewModel.searchResultsListener = { followsDataState ->
            view.updateSearchResultsList(followsDataState)
        }
        // An active search restores its term and results in place of the tabs; any other search
        // state shows the normal topics state.
        when (val currentUiState = viewModel.searchUiState) {
            is SearchUiState.Active -> {
                with(view) {
                    hideLoadingState()
                    hideErrorState()
                    binding.tabsContainer.visibility = View.GONE
                    currentUiState.searchTerm.run {
                        view.binding.searchView.setQuery(this, false)
                        currentUiState.followsDataState.apply {
                            view.updateSearchResultsList(this)
                        }
                    }
                }
            }

            else -> {
                // only start loading when the topics are not already on screen
                if (viewModel.editTopicsUiState !is UiState.EmptyState) {
                    viewModel.coroutineScope.launch { viewModel.refreshUiState() }
                }
                // Renders the current state immediately; the launched refresh runs in
                // viewModel.coroutineScope and does not block this.
                render(uiState = viewModel.editTopicsUiState)
            }
        }
    }

    /**
     * Search results are pushed only while a search is active, so follows changes made from the
     * tabs leave the search list untouched.
     */
    fun conditionallyUpdateFollowsDataState(followsDataState: FollowsDataState) {
        if (viewModel.searchUiState is SearchUiState.Active) {
            view.updateSearchResultsList(followsDataState)
        }
    }

    /**
     * Serves as the view's uiStateHandler and as the view model's progress and state callback. A
     * state is rendered only when neither recyclerView nor emptyView is visible.
     */
    fun onUiStateChanged(uiState: UiState) {
        val binding = view.binding
        val uiStateIsVisible = binding.recyclerView.visibility == View.VISIBLE ||
            binding.emptyView.visibility == View.VISIBLE
        if (uiStateIsVisible) {
            // search results are on screen, keep them
        } else {
            render(uiState)
        }
    }

    fun render(uiState: UiState) {
        when (uiState) {
            is UiState.ErrorState -> {
                view.apply {
                    showErrorState(ErrorScreenModel(uiState.reason))
                    hideLoadingState()
                    binding.tabsContainer.visibility = View.GONE
                    val onRetry = retryListener
                    // retryListener is read once here, so the error view keeps the listener in
                    // place at render time even if retryListener is reassigned later.
                    binding.errorView.setRetryOnClickListener { onRetry() }
                    binding.searchView.visibility = View.GONE
                }
            }

            is UiState.EmptyState -> {
                view.apply {
                    binding.searchView.visibility = View.VISIBLE
                    hideLoadingState()
                    hideErrorState()
                    binding.tabsContainer.visibility = View.VISIBLE
                    // With no followed topics, the first tab is selected on the next animation
                    // frame instead of immediately.
                    if (viewModel.getFollowedTopics().isEmpty()) {
                        this.viewPager.postOnAnimation {
                            binding.topicsTabs.tabLayout.getTabAt(0)?.select()
                        }
                    }
                }
            }

            is UiState.LoadingState -> {
                view.apply {
                    binding.progressBar.visibility = View.VISIBLE
                    hideErrorState()
                    binding.tabsContainer.visibility = View.GONE
                    binding.searchView.visibility = View.GONE
                }
            }
        }
    }

    /** A follows-data change reaching this presenter through the view model's observable (DispatchFunction12 kinds 27, 28). */
    fun update(followsDataState: FollowsDataState) = conditionallyUpdateFollowsDataState(followsDataState)
}
