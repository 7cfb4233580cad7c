/*
 * Drives a homepage screen: refresh fetches the page, onLoaded adds tracking payloads to billboard
 * and topic-carousel links, and updateContent stores the result and pushes mapped state into
 * carouselState and loadingState. Those flows, with errorState, are combined into uiState, which
 * flow() exposes. attach routes UI events: page scrolls report scroll depth, resume triggers a
 * staleness check, and component and AV events become effects that navigate, refresh or emit links
 * on eventChannel. lastRefreshTime is set only by refresh, so no automatic reload happens before
 * the first explicit one.
 */
package unnamed

import unnamed.PlumEventSink as PlayerInfo
import unnamed.AppLog as Logger
import unnamed.HttpMethod as RequestMethod
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import uk.co.quarator.android.sportdatamodule.dataitems.models.Tracker
import unnamed.TelemetryEntry as TrackingEvent
import unnamed.ContentStyler as ContentMapper
import unnamed.HomepageInitialState as AesMediaHelper
import unnamed.CustomiseTopics as UserSession

class HomepageViewModel(
    @JvmField
    val homepageRepository: NotificationBuilderHelper,
    val navigator: HomepageController,
    val analytics: UserSession,
    val refreshConfig: DelegatingAdapter,
    val contentMapper: ContentMapper,
    val homepageController: ContentClient,
    val trackingHelper: MultiTypeHolder3,
    val experimentsProvider: PlayerInfo
) : Combiner, ViewModel() {
    val initialState: AesMediaHelper = AesMediaHelper
    val loadingState = MutableStateFlow(true)
    val errorState = MutableStateFlow(false)
    val eventChannel = MutableSharedFlow<LinkTarget>()
    val pendingEvents = eventChannel
    val carouselState = MutableStateFlow<UiState>(UiStateLoading)
    /**
     * Built once in viewModelScope, so later writes to the three source flows reach collectors
     * without rebuilding it.
     */
    val uiState: CombinedFlow = Combiner.combine(loadingState, errorState, carouselState, viewModelScope)
    /**
     * Mirrors the last result passed to updateContent; attach reads it to know how many components
     * the page has.
     */
    var content: LoadResult = LoadResultEmpty

    var onEvent: ((Any?) -> Unit)? = null
    var onRefreshRequested: ((Any?) -> Unit)? = null
    /**
     * While null, refreshIfStale returns without reloading.
     */
    var lastRefreshTime: Long? = null

    // Resolved on first use.
    val homepageUrlKey = lazy(ViewModelLambda(this, 8))

    /**
     * Construction dispatches one activation event for the active experiment through
     * experimentsProvider's dispatcher.
     */
    init {
        val experiment = Experiments.active
        val payload = mapOf("action_name" to "activate", "experiments" to experiment.key)
        val event = TrackingEvent("optimizely_v1", payload)
        experimentsProvider.eventDispatcher.dispatch(experiment, listOf(event))
    }

    override fun flow(): CombinedFlow = uiState

    override fun attach(event: Transaction2) {
        when (event) {
            is PageScrollEvent -> {
                val selection = event.selection
                onEvent?.invoke(PageChange(selection.page))
                val loaded = content as? WebPageInfo
                if (loaded != null) {
                    // An empty page gives -1, so the range check below rejects every position.
                    val lastIndex = loaded.components.size - 1
                    val position = selection.position
                    // Reports the scroll depth as a fraction of the page's components.
                    if (position >= 0 && position <= lastIndex) {
                        // With 5 components lastIndex is 4, so position 2 reports 0.5 and position
                        // 4 reports 1.0; a one-component page always reports 1.
                        val scrollDepth = if (lastIndex > 0) position.toFloat() / lastIndex else 1f
                        val tracker = homepageController.pageTracker
                        // Depth is tracked only once onLoaded has created a page tracker.
                        if (tracker != null) {
                            val executor = tracker.executor
                            executor.execute(TrackingLambda(executor, scrollDepth, 2))
                        }
                    }
                }
            }
            is ViewabilityEvent -> {
                when (event.type) {
                    LifecycleType.ON_RESUME -> refreshIfStale()
                    else -> {}
                }
            }
            is ComponentScrollEvent -> handleEffect(contentMapper.mapEvent(event) ?: return)
            is AvEvent -> handleEffect(contentMapper.mapEvent(event) ?: return)
            is ComponentStateEvent -> {}
        }
    }

    override fun source(): MutableStateFlow<Boolean> = errorState

    fun refreshIfStale() {
        // A staleness reload is skipped while the carousel is still loading.
        if (carouselState.value == UiStateLoading) {
            return
        }
        val refreshTime = lastRefreshTime ?: return
        val currentTimeMs = System.currentTimeMillis()
        val currentDuration = currentTimeMs.toDuration(DurationUnit.MILLISECONDS)
        val currentMins = currentDuration.toLong(DurationUnit.MINUTES)
        val lastDuration = refreshTime.toDuration(DurationUnit.MILLISECONDS)
        val lastMins = lastDuration.toLong(DurationUnit.MINUTES)
        // Both times are truncated to whole minutes since the epoch: a last refresh at minute
        // 120.9 becomes 120 and now at 125.0 becomes 125, giving 5.
        val elapsed = currentMins - lastMins
        val threshold = (refreshConfig.delegate as AppServiceHub).servicesConfig.autoRefreshTimeConfig.refreshTimeInMin
        // Reloads only when elapsed strictly exceeds the configured minutes: with a threshold of
        // 5, elapsed 5 waits and 6 reloads.
        if (elapsed > threshold) {
            Logger.tree.debug("Homepage reloaded")
            refresh()
        }
    }

    fun refresh() {
        // Set before the fetch starts, so staleness counts from the request rather than its
        // completion.
        lastRefreshTime = System.currentTimeMillis()
        val url = homepageUrlKey.value as String
        homepageController.startRefresh(url)
        viewModelScope.launch {
            // Results that are neither a loaded page nor a failure go straight to updateContent.
            when (val result = homepageRepository.fetchHomepage()) {
                is WebPageInfo -> onLoaded(result)
                is FailedResult -> onLoadFailed(result)
                else -> updateContent(result)
            }
        }
    }

    suspend fun onLoadFailed(error: FailedResult) {
        val cause = error.error?.cause
        val url = homepageUrlKey.value as String
        // The failure is reported with URL, content type and GET before the failed result becomes
        // the content.
        homepageController.errorReporter.report(cause, url, ContentType.PERSONALISED_HOMEPAGE, RequestMethod.GET)
        updateContent(error)
    }

    suspend fun onLoaded(info: WebPageInfo) {
        val controller = homepageController
        controller.resetPage(homepageUrlKey.value as String)
        controller.trackPageView(homepageUrlKey.value as String, null, null, info.trackingEvents)
        val page = info.page
        val components = info.components
        val schemaName = page.name
        val schemaVersion = page.version
        // The tracker is created once, from the first loaded page's schema name and version; later
        // loads reuse it.
        if (controller.pageTracker == null) {
            controller.pageTracker = controller.trackerFactory.create(schemaName, schemaVersion, PageType.INDEX)
        }

        val carousel = components.filterIsInstance<TopicCarousel>().firstOrNull()
        val topics = carousel?.topics
        // Carousel analytics fire only when the first TopicCarousel has at least one topic.
        if (!topics.isNullOrEmpty()) {
            val tracker = analytics.tracker
            val properties = tracker.newProperties()
            properties.put("SUG", listOf("Yes"))
            tracker.trackAction("enable", "homepage-topics-carousel", properties = properties)
            Logger.tree.debug("Track carousel visible")
        }

        // Non-billboard, non-carousel components are passed through unchanged.
        val sections = components.map {
            when (it) {
                is Billboard2 -> {
                    val indication = it.indication
                    val headline = it.items.mapIndexed { index, item ->
                        val style = indication?.style?.name
                        // The tracker receives the total number of page components, not the number
                        // of billboard items.
                        val value = components.size
                        val tracker = trackingHelper.billboardTracker.createTracker(item.title, index, value, style)
                        val trackers = listOf(TrackingEvent(tracker.type, tracker.payload))
                        val link = ContentLink.addTrackers(item.link, trackers)
                        BillboardItem(
                            item.kind,
                            item.id,
                            item.title,
                            link,
                            item.subtitle,
                            item.imageUrl,
                            item.updated,
                            item.badge,
                            item.media,
                            item.tags,
                            item.isFeatured
                        )
                    }
                    Billboard2(headline, it.title, indication, it.extras)
                }
                is TopicCarousel -> {
                    // Each topic container's link gets a tracker with its position, the carousel
                    // size and its title; containers without a link keep none, and other topic
                    // types pass through.
                    TopicCarousel(it.topics.mapIndexed { pos, topic ->
                        when (topic) {
                            is TopicContainer2 -> {
                                val title = topic.text
                                val size = it.topics.size
                                val tracker = Tracker(
                                    "topics_carousel",
                                    linkedMapOf(
                                        "topics_carousel_position" to pos.toString(),
                                        "topics_carousel_size" to size.toString(),
                                        "topics_carousel_title" to title
                                    )
                                )
                                val trackers = listOf(TrackingEvent(tracker.type, tracker.payload))
                                val link = topic.link?.let { link -> ContentLink.addTrackers(link, trackers) }
                                TopicContainer2(title, link, topic.imageSources)
                            }
                            else -> topic
                        }
                    })
                }
                else -> it
            }
        }

        val newContent = info.copy(sections)
        updateContent(newContent)
    }

    fun handleEffect(effect: HomepageEffect) {
        when (effect) {
            is ArticleLink -> {
                navigator.open(effect.destination)
                homepageController.trackClick(effect.tracking)
            }
            is RefreshSignal -> {
                // Loading shows at once; updateContent clears it when a non-empty result arrives.
                loadingState.value = true
                refresh()
            }
            is LinkClick -> {
                val link = effect.link
                experimentsProvider.onLinkClicked()
                // emit suspends, so it runs in a coroutine; with default MutableSharedFlow
                // settings a link emitted while nothing collects is not kept.
                viewModelScope.launch {
                    eventChannel.emit(link)
                }
            }
            else -> return
        }
    }

    fun updateContent(newContent: LoadResult) {
        content = newContent
        val mapper = StateMapperLambda(0)
        val mapped = contentMapper.mapState(newContent, mapper)
        // A null mapping leaves the previous carousel state in place.
        if (mapped != null) {
            carouselState.value = mapped
        }
        val isEmpty = newContent == LoadResultEmpty
        // Only the empty result keeps loading true; every other result, failures included, ends
        // it.
        loadingState.value = isEmpty
    }
}
