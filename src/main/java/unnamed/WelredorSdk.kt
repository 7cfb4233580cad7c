/*
 * Acts as the SDK client: it keeps the constructor's context, keys, listeners and two base URLs,
 * and holds most collaborators as lazy values built on first read. Property initializers and both
 * init blocks run top to bottom, so the stores, APIs and state cache share one event bus and
 * listener registry before the second init installs the logger hook, the RxJava error handler,
 * RxDogTag, the background init action and, when startupConfig is given, the start-up task. The
 * query methods read runningState, which starts Absent, and answer null or "" until it holds a
 * RunningSdk. close() stops the trackers and removes the error handler it installed.
 */
package unnamed

import android.content.Context
import com.welredor.android.common.room.WelredorDb
import com.welredor.android.metrics.SdkMetrics
import com.welredor.android.metrics.SdkState
import java.io.Closeable
import java.util.ArrayList
import java.util.LinkedHashSet
import unnamed.LazyReference as LazyValue
import retrofit2.Retrofit
import io.reactivex.rxkotlin.subscribeBy
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import unnamed.OptionalValue as Maybe
import unnamed.NoValue as Absent
import unnamed.SomeValue as Present
import unnamed.SdkEventBus as EventBus
import unnamed.SdkListenerRegistry as ListenerRegistry
import unnamed.SdkViewTracker as ViewTracker
import unnamed.SdkStartupTask as StartupTask

class WelredorSdk(
        @JvmField val context: Context,
        @JvmField val workspaceId: String,
        @JvmField val apiKey: String,
        @JvmField val listeners: List<SdkListener>,
        @JvmField val primaryUrl: String,
        @JvmField val secondaryUrl: String,
        @JvmField val configProvider: (Any?) -> Any?,
        @JvmField val startupConfig: ChannelHost?
) : WelredorApi, Closeable {

  @JvmField var database: WelredorDb? = null
  @JvmField var callback: SdkCallback? = null

  /**
   * The settings store of the running workspace, set by WelredorStartupHandler's kind 4 (declared
   * before the init blocks, so their background start-up never finds it reset afterwards).
   */
  @JvmField var repository: ServiceCallbackSettings? = null

  /** The activations the running components read (WelredorStartupHandler: activationProvider.value). */
  @JvmField val activationProvider: LazyValue = lazy { activationCache }

  /** Whether the app is in the foreground, fed by the application callbacks the start-up registers. */
  val appTracker: AppTracker by lazy { AppTracker(getHttpClientFactory()) }

  /**
   * Lazy, so the ConnectivityManager is not touched until getNetworkStatus() is first subscribed
   * to; replay(1).refCount() shares one registered callback among all subscribers and hands late
   * subscribers the latest value.
   */
  private val networkStatusStream: io.reactivex.Observable<Boolean> by lazy {
    io.reactivex.Observable.create<Boolean> { emitter ->
      val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
      val callback = object : android.net.ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: android.net.Network) = emitter.onNext(true)

        override fun onLost(network: android.net.Network) = emitter.onNext(false)
      }
      // Emits the current state before registering, so a subscriber gets a value without waiting
      // for a callback; distinctUntilChanged then drops a following onAvailable true that would
      // repeat it.
      emitter.onNext(manager.activeNetwork != null)
      manager.registerDefaultNetworkCallback(callback)
      // Runs when refCount drops to zero subscribers, which unregisters the callback; the next
      // subscription creates and registers a fresh one.
      emitter.setCancellable { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged().replay(1).refCount()
  }

  /**
   * Scope that both recordGamTargeting and the start-up task in the second init launch into.
   */
  @JvmField val scope: TaskScope =
          TaskScopes.create(TaskDispatchers.background + TaskJobs.supervisor())

  /**
   * Starts with zero counters and Starting state; others replace it through the metrics property.
   */
  @JvmField var sdkMetrics: SdkMetrics = SdkMetrics(0L, 0L, 0, 0, SdkState.Starting)

  /**
   * Receives the SdkFailure built at the end of reportError.
   */
  @JvmField val errorSink: SdkCallback = SdkCallback(this, 5)

  /**
   * Holds the subscription of the init action started in the second init.
   */
  @JvmField val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

  /**
   * None of these lazies runs its initializer until .value is read, but construction itself forces
   * three: eventSourceProvider (eventBus), apiTrackerProvider (segmentsApi, reactionsApi) and
   * loggerProvider (currentStateCache and the second init).
   */
  @JvmField val clientInfoProvider: LazyValue = lazy(SdkInitializer(this, 21))
  @JvmField val deviceInfoProvider: LazyValue = lazy(SdkInitializer(this, 19))
  @JvmField val storageProvider: LazyValue = lazy(SdkInitializer(this, 3))
  @JvmField val userState: LazyValue = lazy(SdkInitializer(this, 0))
  /**
   * Absent until replaced with a Present RunningSdk; currentUserId, sessionId and viewId read it
   * on each call.
   */
  @JvmField var runningState: Maybe = Absent
  /**
   * Installed as the global RxJava handler only when none is set, and removed by close() only if
   * it is still this instance.
   */
  @JvmField val rxErrorHandler: SdkConsumer = SdkConsumer(this, 3)
  @JvmField val apiTrackerProvider: LazyValue = lazy(SdkInitializer(this, 16))
  @JvmField val errorReporterProvider: LazyValue = lazy(SdkInitializer(this, 13))
  @JvmField val segmentProvider: LazyValue = lazy(SdkInitializer(this, 15))
  @JvmField val reactionProvider: LazyValue = lazy(SdkInitializer(this, 14))
  @JvmField val cohortProvider: LazyValue = lazy(SdkInitializer(this, 2))
  @JvmField val loggerProvider: LazyValue = lazy(SdkLambdas.CREATE_LOGGER)
  @JvmField val moshiProvider: LazyValue = lazy(SdkLambdas.CREATE_MOSHI)
  @JvmField val httpClientProvider: LazyValue = lazy(HttpClientFactory(this))
  @JvmField val dispatcherProvider: LazyValue = lazy(SdkInitializer(this, 17))
  @JvmField val cacheViewProvider: LazyValue = lazy(SdkInitializer(this, 18))
  @JvmField val eventSourceProvider: LazyValue = lazy(SdkInitializer(this, 5))
  @JvmField val clientProvider: LazyValue = lazy(SdkInitializer(this, 20))
  @JvmField val clockProvider: LazyValue = lazy(ClockFactory(this))
  @JvmField val ioProvider: LazyValue = lazy(SdkLambdas.CREATE_IO)
  @JvmField val retryProvider: LazyValue = lazy(SdkInitializer(this, 11))
  @JvmField val sessionProvider: LazyValue = lazy(SdkInitializer(this, 10))

  init {
    lazy(SdkInitializer(this, 12))
  }

  /**
   * eventSource() reads eventSourceProvider, so that field must stay declared above this line;
   * initializers run in order and a later one would still be null here.
   */
  @JvmField val eventBus: EventBus = EventBus(eventSource(), SdkInitializer(this, 1))
  /**
   * Starts with an empty mutable list shared by segmentStore, segmentsApi and reactionsApi.
   */
  @JvmField val listenerRegistry: ListenerRegistry = ListenerRegistry().also {
    it.listeners = ArrayList()
  }
  @JvmField val segmentStore: SegmentStore = SegmentStore().also {
    it.eventBus = eventBus
    it.registry = listenerRegistry
  }
  @JvmField val reactionStore: ReactionStore = ReactionStore(this)
  @JvmField val cohortStore: CohortStore = CohortStore(this)
  @JvmField val activationCache: ActivationCache = ActivationCache(this)
  @JvmField val viewTracker: ViewTracker = ViewTracker(this)
  @JvmField val adTracker: AdTracker = AdTracker(this)
  @JvmField val segmentsApi: SegmentsApi = SegmentsApi().also {
    it.eventBus = eventBus
    it.registry = listenerRegistry
    it.apiTracker = apiTracker()
  }
  @JvmField val reactionsApi: ReactionsApi = ReactionsApi(0).also {
    it.eventBus = eventBus
    it.registry = listenerRegistry
    it.apiTracker = apiTracker()
  }
  /**
   * Each supplier is only asked when its cached value is missing, as getCurrentActivations shows;
   * the defaultLogger() call forces the logger before the second init uses it.
   */
  @JvmField val currentStateCache: CurrentStateCache = CurrentStateCache(0).also { cache ->
    cache.sdk = this
    defaultLogger()
    cache.segmentsSupplier = NamedSupplier(SdkInitializer(this, 9), "CurrentSegments")
    cache.reactionsSupplier = NamedSupplier(SdkInitializer(this, 8), "CurrentReactions")
    cache.cohortsSupplier = NamedSupplier(SdkInitializer(this, 7), "CurrentCohorts")
    cache.activationsSupplier = NamedSupplier(SdkInitializer(this, 6), "CurrentActivations")
  }

  /**
   * Runs after every initializer above, so rxErrorHandler, disposables and scope already exist.
   */
  init {
    LoggerHooks.install(defaultLogger(), SdkLambdas.LOG_HOOK)
    // Leaves a handler installed earlier by the host app in place.
    if (io.reactivex.plugins.RxJavaPlugins.getErrorHandler() == null) {
      io.reactivex.plugins.RxJavaPlugins.setErrorHandler(rxErrorHandler)
    }
    val dogTagBuilder = com.uber.rxdogtag.RxDogTag.builder()
    dogTagBuilder.install()
    val initAction = InitAction(this, 0)
    // The init action runs on the io scheduler so construction does not block; its errors go to
    // InitErrorHandler rather than the global handler.
    disposables.add(io.reactivex.Completable.fromCallable(initAction)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribeBy(InitErrorHandler(this, 0)))
    if (startupConfig != null) {
      TaskLauncher.launch(scope, null, null, StartupTask(this, startupConfig, null, 21), 3)
    }
  }

  /**
   * Order: every listener gets register(null), the registry is updated with null, then the error
   * is reported and finally passed to errorSink wrapped in SdkFailure.
   */
  fun reportError(message: String, throwable: Throwable) {
    registerListener(null)
    listenerRegistry.update(null)
    errorReporter().report(message, throwable)
    val error = SdkFailure(throwable)
    errorSink.handle(error)
  }

  /**
   * Suspends until the block finishes in DefaultTaskContext; a result that is not a ResultBox
   * fails the cast with ClassCastException.
   */
  suspend fun awaitResult(): Any? {
    val result = TaskLauncher.runIn(DefaultTaskContext, SdkBlock(13, null, this))
    return (result as ResultBox).value
  }

  /**
   * The close call is recorded through the api tracker after the activation cache and view tracker
   * are closed.
   */
  override fun close() {
    activationCache.close()
    viewTracker.close()
    apiTracker().trackApiCall(ApiCall.CLOSE, SdkInitializer(this, 4))
    // Identity check, so a handler someone else set after construction is not cleared.
    if (io.reactivex.plugins.RxJavaPlugins.getErrorHandler() === rxErrorHandler) {
      io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null)
    }
  }

  /**
   * Maps runningState through userTracker() and userId(); either step being Absent, or a null id,
   * yields "". Example: runningState Absent gives "", while Present with userId() null also gives
   * "".
   */
  override fun currentUserId(): String {
    val cache = currentStateCache
    val userTracker = when (val state = (cache.sdk as WelredorSdk).runningState) {
      is Absent -> state
      is Present -> Present((state.value as RunningSdk).userTracker())
    }
    val userId = when (userTracker) {
      is Absent -> userTracker
      is Present -> Present((userTracker.value as UserTracker).userId())
    }
    val id = when (userId) {
      is Absent -> null
      is Present -> userId.value
    } as String?
    return id ?: ""
  }

  /**
   * Memoizes the supplier's map in the cache; a null result is stored as null, so the next call
   * asks the supplier again, and the caller gets EmptyEntries meanwhile.
   */
  override fun getCurrentActivations(): Map<*, *> {
    val cache = currentStateCache
    var activations = cache.activations as Map<*, *>?
    if (activations == null) {
      activations = (cache.activationsSupplier as NamedSupplier).get() as Map<*, *>?
      cache.activations = activations
    }
    if (activations == null) {
      return EmptyEntries
    }
    return activations
  }

  /**
   * apiType settings, traced through the whens: 1 applies base config and BaseInterceptor and uses
   * secondaryUrl; 2 applies api and extra config with primaryUrl; 3 applies base, api and extra
   * config with primaryUrl. Any other value throws NullPointerException at the first when.
   */
  fun createRetrofitBuilder(apiType: Int): Retrofit.Builder {
    var clientBuilder = HttpClientBuilder()
    val appliesBaseConfig = when (apiType) {
      1 -> true
      2 -> false
      3 -> true
      else -> throw NullPointerException()
    }
    val usesPrimaryUrl = when (apiType) {
      1 -> false
      2, 3 -> true
      else -> throw NullPointerException()
    }
    val baseConfig = BaseClientConfig(this)
    if (appliesBaseConfig) {
      clientBuilder = baseConfig.invoke(clientBuilder) as HttpClientBuilder
    }
    val addsBaseInterceptor = when (apiType) {
      1 -> true
      2, 3 -> false
      else -> throw NullPointerException()
    }
    if (addsBaseInterceptor) {
      // Added before the header interceptor, so for type 1 BaseInterceptor comes first in the
      // chain.
      clientBuilder.interceptors.add(BaseInterceptor)
    }
    val apiConfig = ApiClientConfig(this)
    if (usesPrimaryUrl) {
      clientBuilder = apiConfig.invoke(clientBuilder) as HttpClientBuilder
    }
    // Reading these forces clientInfoProvider and deviceInfoProvider if nothing has yet.
    val clientInfo = clientInfoProvider.value as ClientInfo
    val deviceInfo = deviceInfoProvider.value as DeviceInfo
    val packageName = context.packageName
    // Every type gets this interceptor, carrying apiKey and the package name, or "" when the
    // context returns none.
    val headerInterceptor = HeaderInterceptor(clientInfo, deviceInfo, apiKey, packageName ?: "")
    clientBuilder.interceptors.add(headerInterceptor)
    val appliesExtraConfig = when (apiType) {
      1 -> false
      2, 3 -> true
      else -> throw NullPointerException()
    }
    val extraConfig = ExtraClientConfig(this)
    val configuredBuilder =
            if (appliesExtraConfig) extraConfig.invoke(clientBuilder) as HttpClientBuilder else clientBuilder
    val client = HttpClient(configuredBuilder)
    val baseUrl = if (usesPrimaryUrl) primaryUrl else secondaryUrl
    // Only the RxJava2 call adapter is set here; no converter factory is added.
    return Retrofit.Builder()
            .client(client.okHttp)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
  }

  fun storage(): Storage {
    return storageProvider.value as Storage
  }

  override fun logger(): SdkLogger {
    return defaultLogger()
  }

  fun eventSource(): EventSource {
    return eventSourceProvider.value as EventSource
  }

  fun errorReporter(): ErrorReporter {
    return errorReporterProvider.value as ErrorReporter
  }

  fun defaultLogger(): DefaultSdkLogger {
    return loggerProvider.value as DefaultSdkLogger
  }

  override fun recordGamTargeting(targeting: List<*>) {
    // Launched without waiting, so the call returns before the targeting is recorded.
    val task = GamTargetingTask(this, targeting, null, 1)
    TaskLauncher.launch(scope, null, null, task, 3)
  }

  override fun sessionId(): String? {
    return when (val state = runningState) {
      is Absent -> null
      is Present -> {
        // Does not wait. It yields the latest session emitted so far, or Absent
        // if none has arrived yet.
        var mostRecent: Any? = Absent
        var failure: Throwable? = null
        (state.value as RunningSdk).sessionTracker().sessions
                .map(SessionMapper(18))
                .subscribe({ mostRecent = it }, { failure = it })
                .dispose()
        // An error delivered during that synchronous subscription is rethrown to the caller.
        failure?.let { throw it }
        // mostRecent stays Absent when nothing was emitted, so the cast covers that case; any
        // emitted value must itself be a Maybe.
        val latest = mostRecent as Maybe
        when (latest) {
          is Absent -> null
          is Present -> latest.value as String?
        }
      }
    }
  }

  fun apiTracker(): ApiTracker {
    return apiTrackerProvider.value as ApiTracker
  }

  /**
   * Delegates to the lazily built api tracker, forcing it on first use.
   */
  override fun <T> trackApiCall(apiCall: ApiCall, action: () -> T): T {
    return apiTracker().trackApiCall(apiCall, action)
  }

  /**
   * Reads pageTracker directly each call; null while not running or when it holds no view id.
   */
  override fun viewId(): String? {
    return when (val state = runningState) {
      is Absent -> null
      is Present -> (state.value as RunningSdk).pageTracker.viewId
    }
  }

  fun moshi(): com.squareup.moshi.Moshi {
    return moshiProvider.value as com.squareup.moshi.Moshi
  }

  override fun workspaceId(): String = workspaceId

  /**
   * Calls register on each constructor listener in list order; reportError passes null.
   */
  fun registerListener(target: ListenerTarget?) {
    for (listener in listeners) {
      listener.register(target)
    }
  }

  /** The client's metrics under the name its collaborators read and replace (DispatchRunnable6, MetricsIdleCloser, WelredorStartupHandler, SdkCallback). */
  var metrics: SdkMetrics
    get() = sdkMetrics
    set(value) {
      // Writes the @JvmField, so Java callers reading sdkMetrics see the same value as metrics.
      sdkMetrics = value
    }

  /** The logger as WelredorStartupHandler reads it (a property). */
  val defaultLogger: DefaultSdkLogger
    get() = defaultLogger()

  /** The Moshi instance as WelredorStartupHandler asks for it. */
  fun getMoshi(): com.squareup.moshi.Moshi = moshi()

  /** The configuration source (ReactiveLoopTask: start() and updates). */
  fun getHttpClientFactory(): HttpClientFactory = httpClientProvider.value as HttpClientFactory

  /** Whether the device has a network, the latest value first, then each change. */
  fun getNetworkStatus(): io.reactivex.Observable<Boolean> = networkStatusStream
}
