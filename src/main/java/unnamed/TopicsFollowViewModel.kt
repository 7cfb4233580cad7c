package unnamed

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uk.co.quarator.android.editmytopics.FollowsDataState
import unnamed.AppError as FetchError
import unnamed.DelegatingOwner as FollowAction
import unnamed.Logger5 as EncoderAdapter

class TopicsFollowViewModel(
    val repository: ResponseHolder,
    val topicsUseCase: ConfigHolder6,
    val followRepository: FollowRepository,
    val serviceHelper: ServiceHelper,
    val topicMerger: CallbackSink,
    val encoderAdapter: EncoderAdapter,
    @JvmField
    val resources: Resources,
    val topicsCache: TopicsCache
) : ViewModel() {
    val coroutineScope: CoroutineScope = viewModelScope

    val toggleControl = ToggleControl(0.toByte())
    var followedTopics: List<FollowableTopic> = emptyList()
    /**
     * Every assignment notifies toggleControl. The change callback fires only for LoadedState and
     * reports hasChanges() against followedTopics.
     */
    var state: ContentState = EmptyState
        set(value) {
            field = value
            toggleControl.onStateChanged(value)
            (state as? LoadedState)?.let { loadedState ->
                onHasChangesChanged?.invoke(hasChanges())
            }
        }

    var suggestions: ItemsUpdate = NoItemsUpdate
    var searchState: SearchStatus = SearchIdle

    var searchJob: Job? = null

    var onHasChangesChanged: UiStateHandler? = null
    var onSuggestionsChanged: DispatchFunction13? = null
    var onSearchStateChanged: UiStateHandler? = null
    var uiStateHandler: UiStateHandler? = null

    fun search(query: String) {
        // Whitespace-only queries count as blank. They set SearchIdle and notify, and leave
        // searchJob untouched.
        if (query.trim().isEmpty()) {
            searchState = SearchIdle
            onSearchStateChanged?.invoke(searchState)
            return
        }

        searchJob?.cancel(null)
        searchJob = coroutineScope.launch {
            // SearchPerforming goes only to the callback and is never stored in searchState.
            onSearchStateChanged?.invoke(SearchPerforming)
            val state = serviceHelper.search(query)
            if (state is LoadedState) searchState = SearchResults(query, state.items)
            onSearchResult(state)
        }
    }

    /**
     * Ignored unless topics are loaded. The action type picks the new list and, separately, the
     * source. An action that matches neither when throws.
     */
    fun onUserAction(action: Reorderable) {
        if (state !is LoadedState) return

        val updatedContentItems = (state as LoadedState).items
        val list: List<FollowableTopic> = when (action) {
            is FollowAction -> followRepository.applyFollowState(
                action.getSource(),
                updatedContentItems,
                FollowState.FOLLOWED
            )

            is ResultSource -> followRepository.applyFollowState(
                action.getSource(),
                updatedContentItems,
                FollowState.UNFOLLOWED
            )


            is ReorderAction -> action.updatedList.map { it.toRect() }
            else -> throw NoWhenBranchMatchedException()
        }

        val source: TopicSource = when (action) {
            is SearchRequest -> TopicSource.SEARCH
            is ReorderSource -> TopicSource.FOLLOWING
            is ByteBufferView -> TopicSource.SUGGESTIONS
            else -> throw NoWhenBranchMatchedException()
        }

        // Assigning through the setter fires the toggle and change callbacks.
        state = LoadedState(list, source)
    }

    /**
     * A topic's follow button (the view's follow reference): the same user action a follow change
     * hands onUserAction, so the topic is added to the followed list.
     */
    fun followTopic(topic: FollowableTopic) = onUserAction(FollowAction(TopicChange(topic, topic.followState)))

    /** A topic's unfollow button: the unfollow action, so the topic leaves the followed list. */
    fun unfollowTopic(topic: FollowableTopic) = onUserAction(ClockWrapper(TopicChange(topic, topic.followState)))

    fun onSearchResult(contentState: ContentState) {
        if (contentState !is LoadedState) return

        val current = searchState
        // Results only merge into an existing SearchResults. From SearchIdle, nothing happens.
        if (current !is SearchResults) return

        val results = current.results
        val items = contentState.items

        val newItems = topicMerger.merge(results, items) { it.getIdentifier() }

        val updated = SearchResults(current.query, newItems)
        this.searchState = updated
        onSearchStateChanged?.invoke(this.searchState)
    }

    fun onFollowResult(contentState: ContentState) {
        val current = suggestions
        if (contentState !is LoadedState || current !is ItemsLoaded) return

        val items = current.items
        val followed = contentState.items

        val merged = topicMerger.merge(items, followed) { it.getIdentifier() }

        suggestions = ItemsLoaded(merged.map {
            // After merging, every unfollowed topic marked IRRELEVANT becomes RELEVANT. All other
            // topics pass through unchanged.
            if (it.followState == FollowState.UNFOLLOWED && it.relevancy == Relevancy.IRRELEVANT) {
                it.copy(relevancy = Relevancy.RELEVANT)
            } else {
                it
            }
        })

        onSuggestionsChanged?.invoke(suggestions)
    }

    /**
     * Loading, empty and error states give an empty list. Any other state throws.
     */
    @JvmName("followedTopicsOfState")
    fun getFollowedTopics(): List<FollowableTopic> =
        when (state) {
            is LoadedState -> (state as LoadedState).items
            is LoadingState -> listOf()
            is EmptyState -> emptyList()
            is ErrorState -> emptyList()
            else -> throw NoWhenBranchMatchedException()
        }

    // True when the current topics differ from the saved ones and are not empty
    fun hasChanges(): Boolean {
        val list = getFollowedTopics()
        // An empty list never counts as a change, so a list with every topic removed is never
        // saved.
        return list != followedTopics && list.isNotEmpty()
    }

    /** The back press reads hasChanges under this name. */
    fun hasUnsavedChanges(): Boolean = hasChanges()

    fun saveChanges() {
        // The list is read before launching, so the coroutine saves the topics as they were when
        // this was called.
        val list = getFollowedTopics()
        if (hasChanges()) {
            coroutineScope.launch {
                topicsUseCase.followTopics(list)
            }
        }
    }

    // The edit-topics presenter's names for this view model's members (another version of the screen
    // calls it so): the toggle control is the follows-data observable, and the follow and search
    // results reach onFollowResult and onSearchResult through its listeners.
    val followsDataStateObservable: ToggleControl
        get() = toggleControl

    fun suggestionsFollowsDataStateChangeListener(state: FollowsDataState) {
        (state as? ContentState)?.let { onFollowResult(it) }
    }

    fun searchFollowsDataStateChangeListener(state: FollowsDataState) {
        (state as? ContentState)?.let { onSearchResult(it) }
    }

    var progressRequestListener: ((UiState) -> Unit)? = null
    var uiStateObserver: ((UiState) -> Unit)? = null
    var searchResultsListener: ((FollowsDataState) -> Unit)? = null

    /** What the screen shows: EmptyState once the topics are on screen. Each change reaches uiStateObserver. */
    var editTopicsUiState: UiState = UiState.LoadingState
        set(value) {
            field = value
            uiStateObserver?.invoke(value)
        }

    var searchUiState: SearchUiState = SearchIdle

    /**
     * Loads the user's followed topics (in their order) and the followable ones; the screen's
     * set-up gives it (EditTopicsSetup: the follows service and the followable topics API).
     */
    var followsSource: (suspend () -> Pair<List<FollowableTopic>, List<FollowableTopic>>)? = null

    /**
     * Shows the topics the view model holds: loading first, then the screen state of [state], which
     * [followsSource] fills with the followed topics (the original fetch is not shown in the tree).
     */
    suspend fun refreshUiState() {
        progressRequestListener?.invoke(UiState.LoadingState)
        followsSource?.let { source ->
            state = try {
                val (followed, followable) = source()
                followedTopics = followed
                suggestions = ItemsLoaded(followable)
                LoadedState(followed, TopicSource.FOLLOWING)
            } catch (e: Exception) {
                ErrorState(ErrorReason.GENERIC)
            }
        }
        editTopicsUiState = when (val current = state) {
            is ErrorState -> UiState.ErrorState(current.reason)
            is LoadingState -> UiState.LoadingState
            else -> UiState.EmptyState
        }
    }

    /** The error view's retry: refreshes again. */
    fun loadUiState() {
        coroutineScope.launch { refreshUiState() }
    }

    /** A new search term: the search stays active with its results, which go to searchResultsListener. */
    fun onNewSearchQuery(query: String) {
        searchUiState = SearchUiState.Active(query, EmptyState)
        searchJob?.cancel(null)
        searchJob = coroutineScope.launch {
            val result = serviceHelper.search(query)
            searchUiState = SearchUiState.Active(query, result)
            searchResultsListener?.invoke(result)
        }
    }

    fun onCloseSearch() {
        searchJob?.cancel(null)
        searchUiState = SearchIdle
        searchState = SearchIdle
        onSearchStateChanged?.invoke(searchState)
    }

    /** The search field being edited: typing, with no results to keep. */
    fun onEditingSearch() {
        searchUiState = SearchStateTyping
    }

    /** The search dismissed (what else a dismissal does is not shown): search closes. */
    fun onDismiss() = onCloseSearch()

    /** The feed's follow button; the analytics data is not tracked by this view model. */
    fun followTopic(topic: FollowableTopic, analyticsData: Map<String, String>) = followTopic(topic)

    fun unfollowTopic(topic: FollowableTopic, analyticsData: Map<String, String>) = unfollowTopic(topic)

    companion object {
        @Suppress("ThrowsCount")
        @JvmStatic
        fun mapError(error: FetchError): ErrorReason = when (error) {
            is ParseError -> ErrorReason.GENERIC
            is WrappedThrowable -> ErrorReason.GENERIC
            is NoNetworkError -> ErrorReason.NO_NETWORK
            is TimeoutError -> ErrorReason.GENERIC
            is ServerError -> ErrorReason.GENERIC
            is InvalidAuthTokenError -> ErrorReason.INVALID_AUTH_TOKEN
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** A follows-data change reaching this view model through its observable (DispatchFunction12's last kind): a follow result. */
    fun onTopicsChanged(state: FollowsDataState) = suggestionsFollowsDataStateChangeListener(state)
}
