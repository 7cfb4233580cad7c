package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.squareup.moshi.Moshi
import com.welredor.android.TriggersProviderImpl
import com.welredor.android.common.room.WelredorDb
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.metrics.SdkState
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import retrofit2.Retrofit

/*
 * The Welredor client's start-up parts as WelredorStartupHandler, WelredorSdk and ReactiveLoopTask
 * name them (an outside SDK that is not served). What each part holds and hands on is
 * written from those callers; what the SDK's own bodies did beyond that is not shown, and each
 * class says so where it matters.
 */

/**
 * The client's configuration source (WelredorSdk: `lazy(HttpClientFactory(this))`, the provider
 * yielding the source itself; ReactiveLoopTask: `getHttpClientFactory().start()` and `.updates`).
 * [updates] replays the latest SdkConfiguration to each subscriber. How the SDK fetched its remote
 * configuration is not shown (no config API is in the tree): [start] publishes the workspace's
 * configuration with its defaults, which keep the SDK enabled.
 */
class HttpClientFactory(@JvmField val sdk: WelredorSdk) : () -> Any? {
    @JvmField
    val updates: BehaviorSubject<SdkConfiguration> = BehaviorSubject.create()

    override fun invoke(): Any? = this

    fun start(): Completable = Completable.fromCallable {
        updates.onNext(SdkConfiguration(sdk.workspaceId))
    }
}

/**
 * Whether the app is in the foreground, as the client's application callbacks report it
 * (WelredorStartupHandler: `appTracker.source`, `.events`, `.subject`). [events] carries each change
 * in order; [subject] holds the current state, set from those events by the start-up's side step
 * (SideEffect kind 10) while the start-up runs and reset when it ends (TrackerAction); [source] is
 * the client's configuration source.
 */
class AppTracker(@JvmField val source: Any?) {
    @JvmField
    val subject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    @JvmField
    val events: PublishSubject<Boolean> = PublishSubject.create()

    /** Activities started and not yet stopped. */
    private var started = 0

    fun onActivityStarted() {
        started++
        if (started == 1) report(true)
    }

    fun onActivityStopped() {
        if (started > 0) started--
        if (started == 0) report(false)
    }

    fun report(foreground: Boolean) {
        events.onNext(foreground)
    }
}

/**
 * The client's stored settings for one workspace (WelredorStartupHandler:
 * `ServiceCallbackSettings(workspaceName, context, moshi)`); nothing reads a setting here.
 */
class ServiceCallbackSettings(
    @JvmField val workspaceName: String,
    @JvmField val context: Context,
    @JvmField val moshi: Moshi,
)

/**
 * The running client (WelredorStartupHandler builds it from 22 values once the database and the
 * clients exist; WelredorSdk reads it as RunningSdk through runningState). It keeps every value it
 * is given, and the state its trackers report: the user, the sessions, the page view, the
 * segments and the state flows the start-up combines. How the SDK filled them from its events is
 * not shown: the stores start empty and hold what is published to them.
 */
class UseComponents(
    @JvmField val workspaceId: String,
    @JvmField val context: Context,
    @JvmField val publicClient: Retrofit,
    @JvmField val adServerClient: Retrofit,
    @JvmField val client: Any?,
    @JvmField val retrofitBuilder: Retrofit.Builder,
    @JvmField val moshi: Moshi,
    @JvmField val configSource: HttpClientFactory,
    @JvmField val primaryUrl: String,
    @JvmField val secondaryUrl: String,
    @JvmField val cohorts: Any?,
    @JvmField val settings: ServiceCallbackSettings?,
    @JvmField val database: WelredorDb?,
    @JvmField val errorSink: SdkCallback,
    @JvmField val listeners: List<SdkListener>,
    @JvmField val logger: DefaultSdkLogger,
    @JvmField val activations: Any?,
    @JvmField val networkStatus: Observable<Boolean>,
    @JvmField val secondaryNetworkStatus: Observable<Boolean>,
    @JvmField val dispatcher: Any?,
    @JvmField val io: Any?,
    @JvmField val scope: CoroutineScope,
) : RunningSdk, ListenerTarget {

    private val user = Store<String>()
    private val sessions = Sessions()
    private val page = Page()

    @JvmField
    val stateSources: Lazy<StateSources> = lazy { StateSources(configSource) }

    @JvmField
    val triggersProvider: Lazy<TriggersProviderImpl> = lazy { TriggersProviderImpl(logger) }

    @JvmField
    val flowSource: Lazy<Store<Any>> = lazy { Store<Any>() }

    override fun userTracker(): UserTracker = object : UserTracker {
        override fun userId(): String? = user.current
    }

    override fun sessionTracker(): RunningSdk.SessionTracker = sessions

    override val pageTracker: RunningSdk.PageTracker
        get() = page

    /** A value store whose changes are observed as a flow ([observe]) or a stream ([stream]). */
    class Store<T : Any> {
        private val state = MutableStateFlow<T?>(null)

        val current: T?
            get() = state.value

        fun set(value: T?) {
            state.value = value
        }

        fun observe(): Flow<T> = state.filterNotNull()

        fun stream(): Flow<T> = observe()
    }

    /** The sessions started, newest last; each new session id is published to [sessions]. */
    class Sessions : RunningSdk.SessionTracker {
        override val sessions: BehaviorSubject<Any> = BehaviorSubject.create()
    }

    /** The page view in progress. */
    class Page : RunningSdk.PageTracker {
        override var viewId: String? = null
    }

    /** The sources the start-up combines into the client's state. */
    class StateSources(@JvmField val source: HttpClientFactory) {
        @JvmField
        val events: PublishSubject<Any> = PublishSubject.create()

        @JvmField
        val primary = Store<Any>()

        @JvmField
        val secondary = Store<Any>()
    }
}

/**
 * The activity callbacks the client registers on the application (WelredorStartupHandler:
 * `callbacks.listener = CallbacksAction(callbacks, 1)`): started and stopped activities are
 * reported to the callbacks' app tracker.
 */
class CallbacksAction(@JvmField val callbacks: ApplicationCallbacks, @JvmField val kind: Int) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {
        (callbacks.tracker as AppTracker).onActivityStarted()
    }

    override fun onActivityStopped(activity: Activity) {
        (callbacks.tracker as AppTracker).onActivityStopped()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}

/**
 * The start-up's side steps, by kind: 8 registers the application callbacks for as long as the
 * Completable is subscribed; 10 records each app state on the app tracker; 9 hands each changed
 * state to the tracker listener.
 */
class SideEffect(@JvmField val target: Any?, @JvmField val kind: Int) : CompletableOnSubscribe, Consumer<Any?> {
    override fun subscribe(emitter: CompletableEmitter) {
        val callbacks = target as ApplicationCallbacks
        val application = callbacks.application!!
        val listener = callbacks.listener as Application.ActivityLifecycleCallbacks
        application.registerActivityLifecycleCallbacks(listener)
        emitter.setCancellable { application.unregisterActivityLifecycleCallbacks(listener) }
    }

    override fun accept(value: Any?) {
        when (kind) {
            10 -> (target as AppTracker).subject.onNext(value as Boolean)
            else -> (target as TrackerListener).onStateChanged(value)
        }
    }
}

/** Told each changed app state while the client runs; what it does with it is not shown. */
class TrackerListener(@JvmField val tracker: AppTracker, @JvmField val kind: Int) {
    fun onStateChanged(state: Any?) {
    }
}

/**
 * Ends the app-state tracking when its stream ends: kind 0 on termination, 1 on disposal. The app
 * is then reported as not in the foreground.
 */
class TrackerAction(@JvmField val tracker: AppTracker, @JvmField val kind: Int) : Action {
    override fun run() {
        tracker.subject.onNext(false)
    }
}

/**
 * The client's start-up steps run as Completables: kind 0 hands the running components to the
 * client's listeners; kind 1, the last, marks the SDK Running (as the other client version's
 * factory does when its loop starts).
 */
class StartupAction(
    @JvmField val sdk: WelredorSdk,
    @JvmField val components: UseComponents,
    @JvmField val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        when (kind) {
            0 -> {
                sdk.registerListener(components)
                sdk.listenerRegistry.update(components)
            }
            else -> sdk.metrics = sdk.metrics.copy(state = SdkState.Running)
        }
        return Unit
    }
}

/**
 * The step a disabled client runs instead of starting (kind 2): its listeners get no target and
 * the SDK stays Idle.
 */
class ClientAction(@JvmField val sdk: WelredorSdk, @JvmField val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        sdk.registerListener(null)
        sdk.listenerRegistry.update(null)
        sdk.metrics = sdk.metrics.copy(state = SdkState.Idle)
        return Unit
    }
}

/**
 * A source flow as the start-up combines it (kind 0: the events, 1: the configuration updates).
 * What each kind mapped its values to is not shown: values pass on as they are.
 */
class FlowMapping(private val upstream: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> by upstream

/** Combines the latest values of the start-up's sources into one list (kind 5, four sources). */
class CombineTransform(@JvmField val kind: Int, @JvmField val extra: Any?) : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? = values.toList()
}

/** kotlinx combine over [flows], each combination made by [transform] (WelredorStartupHandler). */
fun CombinedFlow(flows: Array<Flow<Any?>>, transform: CombineTransform, count: Int): Flow<Any?> =
    combine(flows.take(count)) { values -> transform(values) }

/**
 * A flow made from [upstream] by a kotlinx operator, the kind choosing it: 1 is catch, [action]
 * the suspend handler of the failure (HttpErrorHandler.applyLogging's SuspendLambdaWrapper); 3 is
 * map, [action] the suspend step each value goes through (WelredorStartupHandler's ClientFlowStep
 * and ClientSuspendStep).
 */
@Suppress("UNCHECKED_CAST")
class TransformedFlow(upstream: Flow<Any?>, action: Any, @JvmField val kind: Int) :
    Flow<Any?> by (
        if (kind == 1) upstream.catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        else upstream.map(action as suspend (Any?) -> Any?)
        )

/** [upstream] whose failure goes to [handler] instead of its collector (kotlinx catch). */
class CatchingFlow(upstream: Flow<Any?>, handler: ClientErrorStep, @JvmField val kind: Int) :
    Flow<Any?> by upstream.catch({ handler.handle(it) })

/** Pairs of the two flows' values, made by [transform] (kotlinx zip). */
class ZippedFlow(first: Flow<Any?>, second: Flow<Any?>, transform: PairTransform) :
    Flow<Any?> by first.zip(second, { a, b -> transform(a, b) })

/** Makes a pair of two values (ZippedFlow's transform). */
class PairTransform(@JvmField val kind: Int, @JvmField val extra: Any?, @JvmField val arity: Int) :
    suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = Pair(first, second)
}

/**
 * A step of the client's state flows: kind 0 takes the combined state, 1 the segments and their
 * updates. What the SDK did with each value is not shown: the value passes on to the next step.
 */
class ClientFlowStep(@JvmField val sdk: WelredorSdk, @JvmField val extra: Any?, @JvmField val kind: Int) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value
}

/** The segment flow's last step (kind 22): the value passes on to the launch. */
class ClientSuspendStep(@JvmField val kind: Int, @JvmField val extra: Any?, @JvmField val sdk: WelredorSdk) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value
}

/** Reports a failure of the client's state flows (kind 0) or segment flows (kind 1). */
class ClientErrorStep(@JvmField val sdk: WelredorSdk, @JvmField val extra: Any?, @JvmField val kind: Int) {
    fun handle(error: Throwable) {
        sdk.reportError(if (kind == 0) "Error in state flow" else "Error in segments flow", error)
    }
}
