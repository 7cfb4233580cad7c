/*
 * Holds search screen state as StateFlows and turns user actions into state changes, analytics
 * events and background loads. The query, session id, sections, load state and UI state live in
 * flows; each write is a getValue/compareAndSet retry loop that sets the new value whatever was
 * there before. startSearch and loadMore check the kill switch first, then mark loading and launch
 * a coroutine on the IO dispatcher. Tapping a result builds a navigation request whose URL carries
 * tracking parameters. A new session id is made whenever a query begins from empty.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import okhttp3.HttpUrl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class SearchViewModel extends ViewModel {
    public final EventCache eventCache;
    public final StateFlow queryView;
    public final MutableStateFlow sessionIdState;
    public final StateFlow sessionIdView;
    /**
     * Plain copy of the session id used in analytics and URLs; it starts from ArgUtil.initialId()
     * while sessionIdState starts with a random UUID, and updateQuery writes this field first and
     * then publishes it to the flow.
     */
    public String sessionId;
    /**
     * Result sections on screen, starting empty; findPosition scans it to place a result for
     * analytics.
     */
    public final MutableStateFlow sections;
    public final LoadTracker loadTracker;
    public final StateFlow loadState;
    public SizeVariant sizeVariant;
    public final SearchResultsParser config;
    public final ScoreSource analytics;
    public final CoroutineDispatcher dispatcher;
    public final LocalCache resultsRepository;
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(SearchIdle.INSTANCE);
    public final StateFlow uiStateView = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.uiState);
    public final MutableStateFlow query = StateFlowKt.MutableStateFlow("");
    public final EventRepository featureFlags;
    public final TopicMapper eventBuffer;
    /** Where the search bar stands (set on focus changes); it starts idle. */
    public final MutableStateFlow searchBarState = StateFlowKt.MutableStateFlow(SearchBarIdle.INSTANCE);

    /** The search kill switch: the search configuration's (featureFlags). */
    public final EventRepository getKillSwitch() {
        return this.featureFlags;
    }

    /** A served result, as the results list reports it: the served-result analytics. */
    public final void handleResult(Node2 item, ServedInfo servedInfo) {
        onResultServed(item, servedInfo);
    }

    public SearchViewModel(SearchResultsParser searchResultsParser, ScoreSource stNasLogger, LocalCache localCache, EventRepository openGoogleAppUseCase, EventCache eventCache) {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // IO dispatcher used for every coroutine this model launches.
        CoroutineDispatcher imageOptions = Dispatchers.getIO();
        TopicMapper topicMapper = new TopicMapper((byte) 8);
        searchResultsParser.getClass();
        stNasLogger.getClass();
        localCache.getClass();
        openGoogleAppUseCase.getClass();
        imageOptions.getClass();
        eventCache.getClass();
        this.config = searchResultsParser;
        this.analytics = stNasLogger;
        this.resultsRepository = localCache;
        this.featureFlags = openGoogleAppUseCase;
        this.dispatcher = imageOptions;
        this.eventBuffer = topicMapper;
        this.eventCache = eventCache;
        this.queryView = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.query);
        this.sessionIdState = StateFlowKt.MutableStateFlow(UUID.randomUUID().toString());
        this.sessionIdView = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.sessionIdState);
        this.sessionId = ArgUtil.initialId();
        this.sections = StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());
        this.loadTracker = new LoadTracker();
        this.loadState = (StateFlow) this.loadTracker.stateView;
        this.sizeVariant = SizeVariant.Medium;
        // Launches the kind 1 coroutine as soon as the model is built, in viewModelScope, so it is
        // cancelled when the model is cleared.
        UtilityHelpers.startCoroutineWithDefaults(androidx.lifecycle.ViewModelKt.getViewModelScope(this), this.dispatcher, null, new SignInSyncCoroutine(this, null, (byte) 1), 2);
    }

    /**
     * Replaces whatever UI state is current with an error for the given reason; the loop retries
     * until compareAndSet succeeds against a concurrent writer.
     */
    public final void showError(SearchErrorReason reason) {
        MutableStateFlow stateFlowHolder;
        Object value;
        do {
            stateFlowHolder = this.uiState;
            value = stateFlowHolder.getValue();
            SearchUiState searchUiState = (SearchUiState) value;
        } while (!stateFlowHolder.compareAndSet(value, new SearchStateError(reason)));
    }

    /**
     * Counts as user activity, resets the UI to idle, then empties the query through updateQuery,
     * which leaves the session id unchanged for an empty query.
     */
    public final void clearSearch() {
        this.featureFlags.onUserAction();
        MutableStateFlow stateFlowHolder;
        Object value;
        do {
            stateFlowHolder = this.uiState;
            value = stateFlowHolder.getValue();
            SearchUiState searchUiState = (SearchUiState) value;
        } while (!stateFlowHolder.compareAndSet(value, SearchIdle.INSTANCE));
        updateQuery("");
    }

    /**
     * Tracks the tap when the item is found in a section, then, if the item has a URL, sends a
     * NavigateEvent through the repository sink with that URL and the current query.
     */
    public final void onResultTapped(Node2 item) {
        String str;
        HttpUrl parsedUrl;
        this.featureFlags.onUserAction();
        GroupPosition position = findPosition(item);
        if (position != null) {
            String str2 = this.sessionId;
            String str3 = (String) this.query.getValue();
            ResultMeta meta = item.meta;
            // Items are reported 1-based and sections offset by 2; e.g. the third item of the
            // first section is sent as section 2, item 3.
            this.analytics.tracker().track(SearchEvents.createEvent(SearchEventType.ResultTapped, null, position.sectionSize, position.sectionIndex + 2, str3, position.itemIndex + 1, item, str2, null, meta != null ? meta.source : null, 258));
        }
        String str4 = item.url;
        if (str4 != null) {
            Sink2 sink = this.resultsRepository.sink;
            String str5 = item.resourceId;
            String str6 = this.sessionId;
            StateFlow queryView = this.queryView;
            Object value = queryView.getValue();
            // The query flow must hold a non-null String; getClass fails fast before it is used.
            value.getClass();
            ResultTap resultTap = new ResultTap(str4, str5, str6, (String) value);
            Function1 onEvent = sink.onEvent;
            String str7 = resultTap.url;
            String str8 = resultTap.resourceId;
            String str9 = resultTap.sequenceId;
            // All three must be non-null, so a null resource id throws NullPointerException before
            // any navigation is sent.
            java.util.Objects.requireNonNull(str7); java.util.Objects.requireNonNull(str8); java.util.Objects.requireNonNull(str9);
            try {
                HttpUrl.Builder builder = new HttpUrl.Builder();
                // Unparseable text makes the builder throw IllegalArgumentException, which is
                // caught below and leaves the raw URL in use unchanged.
                builder.parse$okhttp(null, str7);
                parsedUrl = builder.build();
            } catch (IllegalArgumentException unused) {
                parsedUrl = null;
            }
            if (parsedUrl != null) {
                HttpUrl.Builder urlBuilder = parsedUrl.newBuilder();
                // Tracking parameters are appended; e.g. a URL with no query gains
                // ?SearchResourceId=<resource id>&EventSequenceId=<session id>.
                urlBuilder.addQueryParameter("SearchResourceId", str8);
                urlBuilder.addQueryParameter("EventSequenceId", str9);
                str = urlBuilder.build().toString();
            } else {
                str = str7;
            }
            List list = kotlin.collections.CollectionsKt.listOf(new LabeledValue[] {new LabeledValue(str, "Url"), new LabeledValue(resultTap.query, "Query")});
            // The analytics payload keeps the original URL, not the one with tracking parameters.
            Map map = java.util.Collections.singletonMap("result", str7);
            List list1 = CollectionsKt.listOf(new Tracker4("select search tab item", map));
            NavigationRequest request = new NavigationRequest(list, list1);
            onEvent.invoke(new NavigateEvent(request));
        }
    }

    /**
     * With the kill switch on, this only shows an error. Otherwise it tracks SearchStarted, resets
     * the load tracker to active with count 0 and state Refreshing, sets the UI to Loading and
     * launches the kind 2 load coroutine.
     */
    public final void startSearch() {
        EventRepository eventRepository = this.featureFlags;
        if (eventRepository.isKillSwitchEnabled()) {
            showError(SearchErrorReason.KillSwitchEnabled);
            return;
        }
        eventRepository.onUserAction();
        String str = this.sessionId;
        StateFlow queryView = this.queryView;
        Object value = queryView.getValue();
        value.getClass();
        String str2 = (String) value;
        this.analytics.tracker().track(SearchEvents.createEvent(SearchEventType.SearchStarted, null, 1, null, str2, 1, null, str, null, null, 842));
        // The tracker and UI state are set before the coroutine is launched, so the load starts
        // from a count of 0 and a Refreshing state.
        LoadTracker tracker = this.loadTracker;
        tracker.active = true;
        tracker.count = 0;
        MutableStateFlow stateFlowHolder = (MutableStateFlow) tracker.state;
        Object value2;
        do {
            value2 = stateFlowHolder.getValue();
            LoadState loadState = (LoadState) value2;
        } while (!stateFlowHolder.compareAndSet(value2, LoadStateRefreshing.INSTANCE));
        MutableStateFlow stateFlowHolder2;
        Object value3;
        do {
            stateFlowHolder2 = this.uiState;
            value3 = stateFlowHolder2.getValue();
            SearchUiState searchUiState = (SearchUiState) value3;
        } while (!stateFlowHolder2.compareAndSet(value3, SearchLoading.INSTANCE));
        UtilityHelpers.startCoroutineWithDefaults(androidx.lifecycle.ViewModelKt.getViewModelScope(this), this.dispatcher, null, new SignInSyncCoroutine(this, null, (byte) 2), 2);
    }

    /**
     * Tracks ResultServed with the same position numbering as taps, only when the item is in the
     * current sections; the caller's ServedInfo goes into the event.
     */
    public final void onResultServed(Node2 item, ServedInfo servedInfo) {
        GroupPosition position = findPosition(item);
        if (position != null) {
            String str = this.sessionId;
            String str2 = (String) this.query.getValue();
            ResultMeta meta = item.meta;
            this.analytics.tracker().track(SearchEvents.createEvent(SearchEventType.ResultServed, null, position.sectionSize, position.sectionIndex + 2, str2, position.itemIndex + 1, item, str, servedInfo, meta != null ? meta.source : null, 2));
        }
    }

    public final void onQueryChanged(String str) {
        // Going from non-empty to empty text counts as clearing the bar and is tracked as user
        // activity; e.g. "ab" to "" is tracked, "" to "" is not.
        if (((CharSequence) this.query.getValue()).length() > 0 && str.length() == 0) {
            this.analytics.tracker().track(SearchEvents.createEvent(SearchEventType.SearchBarCleared, null, 1, null, null, 1, null, null, null, null, 986));
            this.featureFlags.onUserAction();
        }
        updateQuery(str);
    }

    /**
     * Starts a new session id when text appears in an empty query, or when any text arrives while
     * the id is empty; e.g. "" to "a" renews the id, while "a" to "ab" keeps it. The query itself
     * is set afterwards in every case.
     */
    public final void updateQuery(String str) {
        String str2 = (String) this.query.getValue();
        if ((str2.length() == 0 && str.length() > 0) || (str.length() > 0 && this.sessionId.length() == 0)) {
            this.eventCache.getClass();
            String uuid = UUID.randomUUID().toString();
            uuid.getClass();
            this.sessionId = uuid;
            MutableStateFlow stateFlowHolder = this.sessionIdState;
            Object value;
            do {
                value = stateFlowHolder.getValue();
                String str3 = (String) value;
            } while (!stateFlowHolder.compareAndSet(value, this.sessionId));
        }
        MutableStateFlow stateFlowHolder2 = this.query;
        Object value2;
        do {
            value2 = stateFlowHolder2.getValue();
            String str4 = (String) value2;
        } while (!stateFlowHolder2.compareAndSet(value2, str));
    }

    /**
     * Appends the next page only from the Idle state or after a no-network error; in any other
     * load state the call starts nothing, so a load already running is not doubled.
     */
    public final void loadMore() {
        EventRepository eventRepository = this.featureFlags;
        if (eventRepository.isKillSwitchEnabled()) {
            showError(SearchErrorReason.KillSwitchEnabled);
            return;
        }
        LoadState loadState = (LoadState) this.loadState.getValue();
        loadState.getClass();
        // The error case is matched with equals against a new instance, so it depends on value
        // equality of LoadStateError.
        if (loadState.equals(LoadStateIdle.INSTANCE) || loadState.equals(new LoadStateError(LoadErrorType.NoNetwork))) {
            eventRepository.onUserAction();
            MutableStateFlow stateFlowHolder = (MutableStateFlow) this.loadTracker.state;
            Object value;
            do {
                value = stateFlowHolder.getValue();
                LoadState loadState2 = (LoadState) value;
            } while (!stateFlowHolder.compareAndSet(value, LoadStateAppending.INSTANCE));
            UtilityHelpers.startCoroutineWithDefaults(androidx.lifecycle.ViewModelKt.getViewModelScope(this), this.dispatcher, null, new SignInSyncCoroutine(this, null, (byte) 2), 2);
        }
    }

    /**
     * Returns the item's section index, that section's size and the item's index within it, from
     * the first section holding it by equals; null when no section holds it.
     */
    public final GroupPosition findPosition(Node2 item) {
        int i = 0;
        for (ResultSection next : (Iterable<ResultSection>) this.sections.getValue()) {
            int i2 = i + 1;
            // The sign check only catches overflow of the section counter, which throws.
            if (i >= 0) {
                int indexOf = next.items.indexOf(item);
                if (indexOf != -1) {
                    return new GroupPosition(i, next.items.size(), indexOf);
                }
                i = i2;
            } else {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return null;
    }
}
