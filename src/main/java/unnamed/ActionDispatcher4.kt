/*
 * Performs one of many unrelated single-argument actions chosen by kind. Each branch casts target
 * and the argument to the types that kind expects, then acts on them. Most kinds return Unit,
 * kinds 0 and 12 return true, and the rest return a built object, string, modifier or span. A kind
 * paired with the wrong target or argument type fails with ClassCastException at the first cast.
 * The private extension properties below supply the names some branches read, mapping them onto
 * the targets' real members.
 */
package unnamed
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsScope
import androidx.compose.ui.semantics.ProgressBarRangeInfo as ProgressRangeInfo
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope as TimeContext

import androidx.room.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineScope as PlayerSession
import unnamed.ProfileWelcomePickerUIState as ProfileWelcomePickerUiState
import unnamed.Measurable as ViewabilityEvent
import unnamed.Request2 as ViewabilityVisible
import unnamed.VisibilityEvent as ViewabilityPartial
import unnamed.RetryEvent as ViewabilityHidden
import unnamed.TopicToggleOwner as PlayerInfo
import unnamed.BackgroundDispatchers as BackgroundDispatcher
import unnamed.MonitoringEventStore as EventStore
import unnamed.PlaybackMonitoringClient as ClassProto
import android.animation.ObjectAnimator
import android.content.Context
import android.view.MotionEvent


import java.util.ArrayList
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

import uk.co.quarator.authtoolkit.profiles.view.picker.ProfileWelcomePickerActivity
import uk.co.quarator.monitoring.room.MonitoringEventDatabase
import uk.co.quarator.nswapps.remoteconfig.sport.RemoteConfig
import uk.co.quarator.nswapps.webview.NestedScrollWebView
import uk.co.quarator.smpan.HeartbeatBuilder
import uk.co.quarator.smpan.SMPBuilder

// One function object shared by many call sites; kind selects what invoke does with target.
class ActionDispatcher4(val target: Any?, val kind: Byte) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        // Kind 0 returns true whatever add reports.
        0 -> {
            target as MessageQueue
            p1 as QueueItem
            target.add(p1)
            true
        }
        3 -> {
            target as OnViewabilityFilteredElement
            p1 as ViewabilityEvent
            // Any Measurable subtype other than the three handled throws
            // NoWhenBranchMatchedException.
            when (p1) {
                is ViewabilityVisible -> target.onVisible.invoke(p1)
                is ViewabilityPartial -> target.onPartial.invoke(p1)
                is ViewabilityHidden -> target.onHidden.invoke(p1)
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        4 -> {
            target as ViewabilityTracker
            p1 as ViewabilityEvent
            target.onViewabilityEvent.invoke(p1)
            Unit
        }
        5 -> {
            target as PlayerInfo
            p1 as TopicState2
            // Kind 5 assumes the player info's control is a ToggleControl and pushes the new topic
            // state into it.
            val control = target.control as ToggleControl
            control.applyTopicState(p1)
            Unit
        }
        6 -> {
            target as ListenerRegistry
            // Kind 6 calls every listener's callback with the argument and that listener's key, in
            // list order; forEach makes the branch's result Unit.
            val entries = target.listeners as ArrayList<ListenerEntry>
            entries.forEach { it.callback.accept(p1, it.key) }
        }
        7 -> {
            target as WebViewController
            p1 as ShareablePage?
            target.onAction.invoke()
            Unit
        }
        8 -> {
            target as WebPageFragment
            p1 as ChangeMessage
            val bridge = target.controller
            // Kind 8 does nothing without a controller or while scrolling is locked; otherwise it
            // animates the web view's scrollY from its current value to 0 over 500 ms.
            if (bridge != null) {
                val container = bridge.pageView.webState
                if (!container.isScrollLocked) {
                    ObjectAnimator.ofInt(container.webView as NestedScrollWebView, "scrollY", (container.webView as NestedScrollWebView).scrollY, 0).setDuration(500).start()
                }
            }
            Unit
        }
        9 -> {
            target as PageViewTracker
            p1 as Kind
            target.trackPageView()
            Unit
        }
        11 -> {
            target as PlayerFactory
            p1 as PlayerSession
            val context = target.context
            // Kind 11 builds a new player on each call, with progress updates every 100 ms. It
            // fills a PlayerTypeSelector with the factory's context, configuration and listener,
            // and returns a PlayerController2 bound to the argument's coroutine scope.
            val smp = SMPBuilder.create(context, "SportAppAndroid", "9.25.0.32547", target.playerOptions)
                    .withProgressUpdateInterval(Interval.of(100L, TimeUnit.MILLISECONDS))
                    .build()
            val configuration = target.configuration
            val listener = target.listener
            val playerTypeSelector = PlayerTypeSelector(0)
            playerTypeSelector.context = context
            playerTypeSelector.configuration = configuration
            playerTypeSelector.listener = listener
            PlayerController2(smp, playerTypeSelector, p1)
        }
        12 -> {
            target as SeekController
            p1 as Float
            // Kind 12 seeks first, then ends the seek, and returns true.
            target.seekTo(p1)
            target.finishSeek()
            true
        }
        16 -> {
            target as TelemetryHub
            p1 as LabeledValue
            val text = p1.name
            val isRedacted = p1.isRedacted
            var redactedText: String? = p1.value
            // Kind 16 formats "name: value". Only a redacted entry goes through the redactor,
            // which is given the name; a null result from it keeps the original value. A null
            // value prints as "null", so name "id" with value null gives "id: null".
            if (isRedacted) {
                redactedText = (target.redactor as Redactor).redact(text) ?: redactedText
            }

            text + ": " + redactedText
        }
        17 -> {
            target as ContentClient
            p1 as Context
            // Kind 17 assembles a monitoring client anew on each call. It combines an HTTP client
            // from the base client's builder plus a RequestInterceptor, an auth status source, a
            // Room-backed event store and a coroutine scope on the background dispatcher.
            val clientBuilder = ((target.dependencies as DependencyHolder).value as HttpClientProvider).baseClient.newBuilder()
            clientBuilder.interceptors.add(RequestInterceptor(5.toByte()))
            val httpClient = ConfiguredHttpClient(clientBuilder)
            val authStatusSource = AuthStatusSource()
            authStatusSource.status = StateSources.from(AuthStateMapper(target.authStates as AuthStateStream, 0.toByte()))
            val contentAuth = ContentAuthProvider(target)
            val dispatcher = BackgroundDispatcher.instance
            val scope = CoroutineScope(dispatcher)
            val databaseBuilder = Room.databaseBuilder(p1, MonitoringEventDatabase::class.java, "psfv_monitoring_event_database")
            // With destructive fallback, Room drops and recreates the tables when the schema
            // version changes without a migration, so stored monitoring events are lost instead of
            // the open failing.
            databaseBuilder.fallbackToDestructiveMigration()
            val eventDao = (databaseBuilder.build() as MonitoringEventDatabase).eventDao()
            val transport = MonitoringTransport(httpClient)
            val eventStore = EventStore(eventDao, dispatcher)
            // Value in 1..100, used for sampling
            val samplePercentage = Random().nextInt(100) + 1
            ClassProto(transport, authStatusSource, eventStore, contentAuth, scope, samplePercentage)
        }
        18 -> {
            target as ScreenLayoutSpec
            p1 as Int
            // Kind 18 ignores its Int argument and the first true flag wins. A landscape tablet
            // therefore gets 570 dp before the plain tablet check is reached, and phones and
            // unmatched layouts both fill the width.
            when {
                target.isTabletLandscape -> Modifier.widthIn(max = 570.dp)
                target.isTablet -> Modifier.widthIn(max = 560.dp)
                target.isPhoneLandscape -> Modifier.widthIn(max = 380.dp)
                target.isPhone -> Modifier.fillMaxWidth(1.0f)
                else -> Modifier.fillMaxWidth(1.0f)
            }
        }
        19 -> {
            target as ProfileWelcomePickerActivity
            p1 as PickerResult
            target.handleResult(p1)
            Unit
        }
        20 -> {
            target as ProfileWelcomePickerViewModel
            p1 as ProfileWelcomePickerUiState
            // Kind 20 retries until compareAndSet succeeds, so p1 replaces whatever state is
            // current even if another writer changed it between the read and the swap.
            while (true) {
                val old = target.uiStateFlow.value
                if (target.uiStateFlow.compareAndSet(old, p1)) break
            }
            Unit
        }
        21 -> {
            target as BandwidthMonitor
            p1 as MediaProgress
            // Kind 21 samples playback position in windows of measurementWindow / sampleInterval
            // events. The first call stores the start position, later calls count up, and the call
            // that finds the count equal to that ratio measures progress. Example: window 10000 ms
            // and interval 1000 ms give 10; a delta of 9000 ms at expectedRate 1.0 yields 90
            // percent.
            val currentTimeInMilliSeconds = p1.position.millis
            if (target.sampleCount == 0) {
                target.startPosition = currentTimeInMilliSeconds
                target.sampleCount += 1
            } else if (target.sampleCount == (target.measurementWindow.millis / target.sampleInterval.millis).toInt()) {
                val deltaTime = currentTimeInMilliSeconds - target.startPosition
                val actualBandwidth = (deltaTime / (target.measurementWindow.millis * target.expectedRate)) * 100
                val actualBandwidthInt = actualBandwidth.roundToInt()

                if (!target.hasReportedError) {
                    // Only values strictly outside 100 ± tolerancePercent count as errors: with
                    // tolerance 5, both 95 and 105 pass while 90 is reported.
                    if ((100 - target.tolerancePercent) > actualBandwidthInt || actualBandwidthInt > (100 + target.tolerancePercent)) {
                        val bandwidthMetric = Scope(actualBandwidthInt, 6.toByte())
                        val holder = target.heartbeatHolder
                        // hasReportedError is set even when no heartbeat holder exists, so at most
                        // one errored heartbeat is ever sent per monitor, and none if the holder
                        // was null at that moment.
                        if (holder != null) {
                            val reporter = holder.value as HeartbeatReporter
                            val sink = reporter.eventSink as EventSink
                            val heartbeat = (reporter.heartbeatBuilder as HeartbeatBuilder).makeErroredHeartbeat()
                            (sink as HeartbeatEventSink).reportEvent(heartbeat, bandwidthMetric)
                        }
                        target.hasReportedError = true
                    }
                }
                // Resetting the count makes the next event start a fresh window with a new start
                // position.
                if (target.sampleCount != 0) {
                    target.sampleCount = 0
                }
            } else {
                target.sampleCount = target.sampleCount + 1
            }
            Unit
        }
        22 -> {
            target as ProgressProvider
            p1 as SemanticsScope
            // Kind 22 reads the provider twice. Progress of 0 or less leaves the semantics without
            // a progress range, and a positive value is reported against the 0 to 1 range.
            if (target.invoke() > 0) {
                val f = ProgressRangeInfo(target.invoke(), FloatInterval(0f, 1f))
                val param = SemanticsKeys.progressBarRange
                p1.set(param, f)
            }
            Unit
        }
        23 -> {
            target as ValueConsumer
            // Kind 23 passes the argument on without any cast.
            target.consume(p1)
            Unit
        }
        25 -> {
            target as EventHandler
            p1 as HandledEvent
            target.handle(p1)
            Unit
        }
        26 -> {
            target as ArticleSearchController
            p1 as RemoteConfig
            // The new config is set before the refresh so that the control refreshes against it.
            val handlers = target.handlerMap as MessageHandlerMap
            handlers.context = p1
            (handlers.control as ToggleControl).refresh()
            Unit
        }
        27 -> {
            target as SpanProvider
            p1 as TimeContext
            // Kind 27 ignores the span scope and always returns the provider's span.
            GridItemSpan(target.span)
        }
        28 -> {
            target as AccessibilityLabel
            p1 as SemanticsScope
            // Defaults are applied before the label's content description is set.
            SemanticsSetters.applyDefaults(p1)
            SemanticsSetters.applyValue(p1, target.text)
            Unit
        }
        else -> {
            // This branch also catches every kind not listed, such as 1, 2, 10, 13 to 15 and 24,
            // and stores the argument as the owner's current state.
            target as StateOwner
            p1 as OwnerState
            target.current = p1
            Unit
        }
    }
}

/**
 * The tracker's event sink under the name kind 4 reads it by: the dispatcher the tracker was built
 * with (OnViewabilityFilteredElement's kind 3), which hands each viewability event to the
 * element's callbacks.
 */
private val ViewabilityTracker.onViewabilityEvent: ActionDispatcher4
    get() = dispatcher

/**
 * The element's callbacks under the names kind 3 reads them by. Kind 3 gets the advert's events from its
 * AdRetryScheduler (through CacheEntryManager.updateEntry): served (Request2), seen (VisibilityEvent), dwell (RetryEvent).
 */
private val OnViewabilityFilteredElement.onVisible get() = onServe
private val OnViewabilityFilteredElement.onPartial get() = onView
private val OnViewabilityFilteredElement.onHidden get() = onDwell

/** The hub's redactor under the name kind 16 reads it by: no keys to redact are shown (KeyRedactor). */
private val TelemetryHub.redactor: Redactor
    get() = KeyRedactor(emptySet())


/**
 * The factory's parts under the names kind 11 reads them by: the user-interaction statistics provider
 * SMPBuilder.create takes, the player configuration and the player listener. Which component is
 * which is not shown: the configuration is the components' playerConfig, the statistics provider
 * and the listener their first and second parts.
 */
private val PlayerFactory.playerOptions: UserInteractionStatistics
    get() = components.first as UserInteractionStatistics

private val PlayerFactory.configuration: Any?
    get() = components.playerConfig

private val PlayerFactory.listener: Any?
    get() = components.second

/** The search controller's message bus under the name kind 26 reads it by (its handler, set as a MessageHandlerMap). */
private val ArticleSearchController.handlerMap: Any?
    get() = handler

/** The label's text under the name kind 28 reads it by: its content description. */
private val AccessibilityLabel.text: String
    get() = contentDescription.toString()
