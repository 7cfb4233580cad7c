/*
 * ViewModel that turns screen, scroll, lifecycle and component events into tracker lists and side
 * effects, and exposes three state flows combined into one UI state. attach first derives the
 * event's trackers and forwards each viewability_select payload to the analytics host. It then
 * dispatches by event kind: page scrolls post their fraction to the analytics holder's controller,
 * resume and pause post lifecycle effects, and mapped component or screen events go through
 * handleEffect. On resume it may also start a refresh. startRefresh runs at construction and
 * records its start time, which the resume check reads to judge staleness.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow as StateFlowHolder
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.co.quarator.android.sportdatamodule.dataitems.models.Tracker
import kotlin.time.DurationUnit

public class TrackingViewModel(
    private val dataSource: ServiceHelper,
    private val navigator: HomepageController,
    private val analyticsHolder: AppLaunchController,
    private val refreshConfig: DelegatingAdapter,
    resources: Resources,
    multiHolder: MultiHolder2,
    spanMatcher: SpanMatcher,
    clientWrapper: ClientWrapper,
) : ViewModel(), Combiner {

    private val clock = AesMediaHelper.variant2
    private val trackerMapper = PreparingAction(resources, multiHolder, spanMatcher, clientWrapper, UiConfigOptions(20.toByte()))
    private val visibleState = StateFlowHolder.of(true)
    private val viewableState = StateFlowHolder.of(false)
    private val playingState = StateFlowHolder.of(PlaybackState.Empty)
    /**
     * Combined in viewModelScope, so it lives as long as this ViewModel. flow() exposes it.
     */
    private val uiState = Combiner.combine(
        visibleState, viewableState, playingState, viewModelScope
    )
    /**
     * Wall-clock millis of the most recent startRefresh call. It is set during init, so it is only
     * null while the object is being built.
     */
    private var lastRefreshMillis: Long? = null

    /**
     * Gets a PageEvent with the page key for each PageScrollEvent. Nothing is sent while it is
     * null.
     */
    public var listener: ValueCallback? = null

    init {
        startRefresh()
    }

    override fun flow() = uiState

    /**
     * For screen content or event types that are not handled, throwUnsupported is called and the
     * method returns before any tracker is sent.
     */
    override fun attach(event: Transaction2) {
        val items: List<Tracker>
        if (event is ScreenTransaction) {
            when (val content = event.content) {
                is StateNineteenData -> {
                    items = content.trackers.map {
                        Tracker(it.type, it.payload)
                    }
                }
                is EmptyLink -> items = emptyList()
                is IntentLink -> items = emptyList()
                else -> {
                    MultiRoleHandler.throwUnsupported()
                    return
                }
            }
        } else if (event is ComponentScrollEvent) {
            items = SpanMatcher.toTrackers(event.trackedEvents)
        } else if (event is LifecycleEvent) {
            items = ListUtils.singletonListOf(
                Tracker(event.state.name, emptyMap())
            )
        } else if (event is PageScrollEvent) {
            items = SpanMatcher.toTrackers(event.trackedEvents)
        } else if (event is ComponentStateEvent) {
            items = emptyList()
        } else {
            MultiRoleHandler.throwUnsupported()
            return
        }

        // Only trackers of type viewability_select reach the analytics host. All other trackers
        // are dropped here.
        items.forEach { tracker ->
            if (tracker.type == "viewability_select") {
                analyticsHolder.host.sendViewability(tracker.payload)
            }
        }

        if (event is PageScrollEvent) {
            val page = event.page
            listener?.invoke(PageEvent(page.key))
            val fraction = page.fraction
            if (fraction != null) {
                val holder = analyticsHolder.holder
                if (holder != null) {
                    val controller = holder.controller
                    // The fraction is posted as a Float. Without a holder or a fraction, only the
                    // listener sees this event.
                    controller.post(Effect(controller, fraction.toFloat(), 2.toByte()))
                    return
                }
            }
        } else if (event is LifecycleEvent) {
            when (event.state) {
                LifecycleState.ON_RESUME -> {
                    // Staleness is checked only once a playback state has loaded. Both times are
                    // cut down to whole minutes before subtracting, so 10:00:59 to 10:05:00 counts
                    // as 5 minutes even though only about 4 have passed.
                    if (playingState.value != PlaybackState.Empty && lastRefreshMillis != null) {
                        val nowMinutes = SharedUtils.toDurationSaturated(
                            System.currentTimeMillis(), DurationUnit.MILLISECONDS
                        ).toLong(DurationUnit.MINUTES)
                        val lastRefreshMinutes = SharedUtils.toDurationSaturated(
                            lastRefreshMillis!!, DurationUnit.MILLISECONDS
                        ).toLong(DurationUnit.MINUTES)
                        // The comparison is strict, so a gap exactly equal to refreshTimeInMin
                        // does not refresh.
                        if (nowMinutes - lastRefreshMinutes > refreshConfig.server.getServicesConfig().autoRefreshTimeConfig.refreshTimeInMin){
                            startRefresh()
                        }
                    }
                    val holder = analyticsHolder.holder
                    if (holder != null) {
                        val controller = holder.controller
                        // Posted on every resume that has a holder, whether or not a refresh was
                        // started.
                        controller.post(LifecycleEffect(controller, 2.toByte()))
                        return
                    }
                }
                LifecycleState.ON_PAUSE -> {
                    val holder = analyticsHolder.holder
                    if (holder != null) {
                        val controller = holder.controller
                        controller.post(LifecycleEffect(controller, 1.toByte()))
                        return
                    }
                }
                else -> return
            }
        } else if (event is ComponentScrollEvent) {
            val mapped = trackerMapper.map(event)
            if (mapped != null) {
                handleEffect(mapped)
                return
            }
        } else if (event is ScreenTransaction) {
            val mapped = trackerMapper.map(event)
            if (mapped != null) {
                handleEffect(mapped)
                return
            }
        } else if (event is ComponentStateEvent) {
            // Component state changes need no further handling.
        } else {
            MultiRoleHandler.throwUnsupported()
            return
        }
    }

    override fun source() = viewableState

    /**
     * Releases the analytics holder if there is one. Without a holder this does nothing.
     */
    override fun onDispose() {
        analyticsHolder.holder?.release()
    }

    /**
     * The time is recorded before the launch, so the staleness window counts from the request and
     * not from its completion. On success the UI is made visible again and the new item becomes
     * the playing state.
     */
    fun startRefresh() {
        lastRefreshMillis = System.currentTimeMillis()
        viewModelScope.launch {
            dataSource.requestUpdate(
                onSuccess = { item ->
                    visibleState.value = true
                    playingState.value = item
                },
                onProgress = {}
            )
        }
    }

    /**
     * LinkClicked goes to the navigator, and RefreshRequested makes the UI visible again and
     * refetches. Any other effect is ignored.
     */
    fun handleEffect(effect: CommonUtils) {
        if (effect is LinkClicked) {
            navigator.onLinkClicked(effect.target)
            return
        }
        if (effect is RefreshRequested) {
            visibleState.value = true
            startRefresh()
        }
    }
}
