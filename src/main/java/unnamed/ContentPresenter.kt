/*
 * A ViewModel that merges visibility, loading and result state flows into one UI state and reacts
 * to messages passed to attach. Resume and pause events queue playback tasks on the player, when
 * one exists. Responses forward trackers of one type and then run a resolved action. Scroll
 * changes report progress and store the deepest position. onStateChanged stores the page state,
 * maps it to a result, and once that result is Loaded logs the load time and sends statistics.
 * Clearing unregisters the player and sends a disposal statistic.
 */
package unnamed

import unnamed.Route as UrlParcelable
import unnamed.ContentStyler as ContentRepository
import unnamed.PageScreenContent.Loaded as LoadedState
import unnamed.LinkAction as OpenDestinationAction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uk.co.quarator.android.sportdatamodule.dataitems.models.Tracker

class ContentPresenter(
    val host: LinkSettings,
    val controller: DependencyContainer,
    val config: TelemetrySender,
    val clock: KeyNormalizer,
    val repository: ContentRepository,
    val analytics: DelegatingAdapter,
    @JvmField
    val router: HomepageController,
    val preferences: OverlayIntentLauncher,
) : ViewModel(),
    Combiner {
    val isVisible = MutableStateFlow(true)
    val isLoading = MutableStateFlow(false)
    val resultState = MutableStateFlow<ContentState>(LoadingState)

    /**
     * The flows start visible, not loading and in LoadingState; the combined flow lives in
     * viewModelScope, so it stops when the ViewModel is cleared.
     */
    val uiState =
        Combiner.combine(
            isVisible,
            isLoading,
            resultState,
            viewModelScope,
        )

    override fun flow() = uiState

    lateinit var cacheState: LoadCallback
    var onEvent: ErrorCallback? = null
    var onStateChange: ErrorCallback? = null

    @JvmField
    var currentItem: UrlParcelable? = null
    var loadStartTime = 0L
    @JvmField
    var pageState: LoadResult = InitialResult

    override fun attach(msg: Transaction2) {
        when (msg) {
            is LifecycleChanged ->
                when (msg.event) {
                    // Both lifecycle branches do nothing when the controller has no player view;
                    // other lifecycle events are ignored.
                    Lifecycle.Event.ON_RESUME ->
                        controller.playerView?.let { player ->
                            val queue = player.eventQueue
                            queue.enqueue(PlaybackStateTask(queue, 2))
                        }

                    Lifecycle.Event.ON_PAUSE ->
                        controller.playerView?.let { player ->
                            val queue = player.eventQueue
                            queue.enqueue(PlaybackStateTask(queue, 1))
                        }

                    else -> {}
                }

            is ResponseReceived -> {
                // Empty and error responses yield no trackers; only trackers of type hybrid_v1
                // reach the hybrid tracker, in list order, before the action is resolved.
                val trackers =
                    when (val response = msg.response) {
                        is SuccessResponse -> response.trackers.map { Tracker(it.type, it.payload) }
                        is EmptyResponse -> emptyList()
                        is ErrorResponse -> emptyList()
                    }
                for (tracker in trackers) {
                    if (tracker.type == "hybrid_v1") {
                        controller.hybridTracker.track(tracker.payload)
                    }
                }
                when (val action = repository.resolveAction(msg)) {
                    is OpenDestinationAction -> router.open(action.destination)
                    is ReloadAction -> {
                        // A reload makes the content visible again and relaunches the load for the
                        // current item, if there is one.
                        isVisible.value = true
                        sendPendingUpdate()
                    }
                    else -> {}
                }
            }

            is IgnoredActionEvent -> { /* No Op */ }

            is ScrollChanged -> {
                val scrollInfo = msg.scrollInfo
                // The viewed event fires for every scroll, even when the page is not an article.
                onEvent?.invoke(ItemViewedEvent(scrollInfo.item))
                val article = pageState as? ArticleResult
                if (article != null) {
                    val lastIndex = article.items.size - 1
                    val position = scrollInfo.position
                    if (position in 0..lastIndex) {
                        // With 10 items lastIndex is 9, so position 3 gives 3/9, about 0.33; a
                        // single item gives 1. An empty list makes lastIndex -1, the range is
                        // empty, and nothing is queued.
                        val fraction = if (lastIndex > 0) position.toFloat() / lastIndex else 1f
                        controller.playerView?.let { player ->
                            val queue = player.eventQueue
                            queue.enqueue(ScrollDepthTask(queue, fraction, 2))
                        }
                        // Only the deepest scroll position reached is persisted.
                        val session = controller.session
                        if (position > session.maxScrollPosition) {
                            val editor = session.preferences.edit()
                            // Both keys go in one edit, and apply writes them in the background;
                            // the in-memory maximum is raised after that.
                            editor.putInt("CurrentScrollPosition", position).putInt("EstimatedMaxScrollDepth", lastIndex)
                            editor.apply()
                            session.maxScrollPosition = position
                        }
                    }
                }
            }

            is IgnoredStateEvent -> { /* No Op */ }
        }
    }

    /**
     * Supplies isLoading as the Boolean state flow the Combiner interface asks for.
     */
    override fun source(): MutableStateFlow<Boolean> = isLoading

    public override fun onCleared() {
        // The disposal statistic is sent even when there is no player view to unregister.
        controller.playerView?.unregister()
        controller.settings.sendSearchStat("dwell-disposal")
    }

    /**
     * Does nothing without a current item; otherwise ContinuationTask runs in viewModelScope and
     * is cancelled with it.
     */
    fun sendPendingUpdate() {
        currentItem?.let { url ->
            viewModelScope.launch(block = ContinuationTask(this, url))
        }
    }

    fun refreshStatus() {
        // Invalid VPIDs found during mapping are only logged. A null mapping leaves both the
        // result and visibility unchanged, while a mapped result hides the visibility flag.
        repository.mapState(pageState, ::reportInvalidVPID)?.let {
            resultState.value = it
            isVisible.value = false
        }
    }

    private fun reportInvalidVPID(vpid: String) {
        DebugLog.log("Invalid VPID: $vpid")
    }

    /**
     * Stores the new page state and, once the content has loaded, sends
     * the load timing and dwell statistics.
     */
    fun onStateChanged(state: LoadResult) {
        pageState = state
        refreshStatus()
        // The check reads the result just set by refreshStatus; if mapping returned null, the
        // earlier result is checked instead.
        if (resultState.value is LoadedState) {
            currentItem?.let { url ->
                val parsedUrl = UrlParser.parse(url.url)
                val result = parsedUrl.result
                // Elapsed milliseconds become seconds with two decimals, so 1234 ms gives 1.23,
                // and the same string is logged and sent as the DUR header.
                val timeTaken = (System.currentTimeMillis() - loadStartTime) / 1_000.0
                val timeTakenString = String.format("%.2f", timeTaken)
                DebugLog.log("Time taken to load = $timeTakenString")
                val loadTracker = controller.session.loadTracker
                val headers = loadTracker.tracker.buildHeaders()
                headers.addEntry("DUR", listOf(timeTakenString))
                loadTracker.tracker.trackEvent(
                    "load", "nv_succeed",
                    mapOf("result" to result), headers,
                )
                // Resetting the start time ties the next timing to a new start.
                loadStartTime = 0

                val pageId = parsedUrl.pageId
                val pageTag = parsedUrl.pageTag
                // A non-article page, or an article with no tracker of type ati_v2, gives a null
                // name.
                val name =
                    (pageState as? ArticleResult)
                        ?.trackers
                        ?.firstOrNull { it.type == "ati_v2" }
                        ?.payload
                        ?.get("name") as String?
                val stats = controller.settings
                // Page statistics are sent only when both page id and name exist; pageTag is
                // assigned even when it is null.
                if (pageId != null && name != null) {
                    stats.pageName = name
                    stats.pageTag = pageTag
                    stats.pageId = pageId
                    stats.sendSearchStat("dwell-first-paint")
                }
            }
        }
    }
}
