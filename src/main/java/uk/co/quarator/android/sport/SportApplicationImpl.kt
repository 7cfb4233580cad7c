/*
 * Builds the application's object graph at process start and gives it to screens once it exists.
 * onCreate sets up crash handling, moves old preferences, installs the image loader singleton,
 * builds one shared HTTP client with its Retrofit factories, and starts a BootstrapManager. That
 * manager's callback, onBootstrapStep, builds the core graph on its first call: typed APIs,
 * Optimizely experiments and event batching, analytics, repositories, web, player and reactions
 * services, all gathered into CoreDependencies and CoreContext. Work that needs the graph waits on
 * taskQueue, which is opened only after coreContext is set. Later steps create notification
 * channels once bootstrap completes, and on API 36 and up they refresh live-update state.
 */
package uk.co.quarator.android.sport

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.job.JobInfo
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import android.webkit.CookieSyncManager
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.optimizely.ab.Optimizely
import com.optimizely.ab.config.ProjectConfig
import com.urbanairship.Airship
import java.io.File
import java.util.Objects
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.reflect.typeOf
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import uk.co.quarator.android.sportcore.services.appsflyer.AppsFlyerApi
import uk.co.quarator.android.sportdatamodule.api.EditMySportSearchApi
import uk.co.quarator.android.sportdatamodule.api.FollowableTopicsApi
import uk.co.quarator.android.sportdatamodule.api.MenuApi
import uk.co.quarator.android.sportdatamodule.api.NotificationDataApi
import uk.co.quarator.android.sportdatamodule.api.RemoteConfigApi
import uk.co.quarator.android.sportdatamodule.api.SportArticleApi
import uk.co.quarator.android.sportdatamodule.api.TopicsCarouselImagesApi
import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowableTopics
import uk.co.quarator.android.sportdatamodule.dataitems.models.MenuResponse
import uk.co.quarator.android.sportdatamodule.dataitems.models.NotificationEndpointDataWrapper
import uk.co.quarator.android.sportnotification.provider.AirshipAutoStart
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses.StandardResponseModel
import uk.co.quarator.nswapps.remoteconfig.sport.RemoteConfig
import uk.co.quarator.nswapps.remoteconfig.sport.UasConfig
import uk.co.quarator.smpan.SMPBuilder
import uk.co.quarator.sport.allsport.networkapi.AllSportApi
import uk.co.quarator.sport.allsport.networkapi.AllSportResponse
import unnamed.ActivityService
import unnamed.ActivityTracker
import unnamed.AllSportMapper
import unnamed.AllSportRepository
import unnamed.AnalyticsProvider
import unnamed.AuthToolkitUtils
import unnamed.ClientConfig
import unnamed.AnalyticsClient
import unnamed.AnalyticsObserver
import unnamed.AnalyticsReporter
import unnamed.AnalyticsSink
import unnamed.ScreenActionTracker as AnalyticsTracker
import unnamed.AppBuildConfig
import unnamed.AppConfigRepository
import unnamed.AppContextHolder
import unnamed.AppDependencies
import unnamed.AppEnvironment
import unnamed.AppEnvironmentSettings
import unnamed.AppLog
import unnamed.AppPreferences
import unnamed.AppStateObserver
import unnamed.AppTaskQueue
import unnamed.ApplicationLambda
import unnamed.ArticleDependencies
import unnamed.ArticleFeature
import unnamed.AudienceApi
import unnamed.AudienceEventManager
import unnamed.AudienceManager
import unnamed.AuthInterceptor
import unnamed.BootstrapCompleted
import unnamed.BootstrapDependencies
import unnamed.BootstrapListener
import unnamed.BootstrapManager
import unnamed.AppComponentProvider
import unnamed.WidgetEventTracker
import unnamed.BootstrapState
import unnamed.CacheAdapter
import unnamed.ConfigCache as CachedFileStore
import unnamed.CarouselImagesRepository
import com.urbanairship.channel.TagEditor as ChannelTagEditor
import unnamed.Checks
import unnamed.ClientCredentials
import unnamed.AppClientHolder as ClientHolder
import unnamed.CodecPair
import unnamed.CompletionSignal
import unnamed.CompositeService
import unnamed.Concat
import unnamed.ConfigObserver
import unnamed.ConnectivityMonitors
import unnamed.ContentRepository
import unnamed.CookieStores
import unnamed.CoreContext
import unnamed.CoreDependencies
import unnamed.CoreServices
import unnamed.CrashReportingHandler
import unnamed.DataLoader
import unnamed.DataService
import unnamed.DatafileKey
import unnamed.DatafileStore
import unnamed.DatafileUpdateHandler
import unnamed.DebugActionRecorder
import unnamed.DebugCrashHandler
import unnamed.DebugHelper
import unnamed.DebugInterceptor
import unnamed.DebugLogTree
import unnamed.DebugOverride
import com.optimizely.ab.optimizelydecision.OptimizelyDecideOption as DecideOption
import unnamed.DecideOptions
import unnamed.DefaultFactory
import unnamed.DefaultLiveUpdateRegistrar
import unnamed.DefaultProvider
import unnamed.DeviceIdentity
import unnamed.DeviceInfo
import unnamed.DeviceInfoProvider
import unnamed.DisabledReactionsService
import unnamed.DiskCache
import unnamed.Durations
import unnamed.ErrorMapper
import unnamed.EventBatchRunner
import unnamed.EventBatcher
import unnamed.ExperimentCatalog
import unnamed.Experiments
import unnamed.FallbackLogger
import unnamed.FeatureComposer
import unnamed.AppFeatureFlags as FeatureFlags
import unnamed.FeatureGraph
import unnamed.FetcherBuilder
import unnamed.Fetchers
import unnamed.FollowsClient
import unnamed.FollowsMapper
import unnamed.ForegroundMonitor
import unnamed.GlobalAuthListener
import unnamed.HostProvider
import okhttp3.Cache as HttpCache
import unnamed.HttpClient
import unnamed.HttpClientBuilder
import unnamed.HttpFetcher
import unnamed.ImageDispatcher
import unnamed.ImageDownloader
import unnamed.ImageExecutor
import unnamed.ImageService
import unnamed.ImageStats
import unnamed.ImageThreadFactory
import unnamed.IoDispatcher
import unnamed.JsonBodyConverter
import unnamed.JsonClient
import unnamed.SerializerFunction as JsonCodec
import unnamed.JsonConfigurator
import unnamed.JsonFactory
import kotlinx.serialization.json.Json as JsonFormat
import unnamed.JsonHolder
import unnamed.LifecycleCallbacks
import unnamed.LiveConfig
import unnamed.LiveUpdateChannel
import unnamed.LiveUpdateContent
import unnamed.LiveUpdateHandler
import unnamed.LiveUpdateLayout
import unnamed.LiveUpdateType
import com.urbanairship.liveupdate.LiveUpdatesComponent as LiveUpdatesComponent
import unnamed.LiveUpdatesManager
import unnamed.LocalFileStore
import unnamed.LocalStore
import okhttp3.logging.HttpLoggingInterceptor.Level as LogLevel
import unnamed.LogTree
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor
import unnamed.MediaDecoderFactory
import unnamed.MediaPrefetcher
import unnamed.MediaSelectorConfig
import unnamed.AppModuleHolder as ModuleHolder
import unnamed.AppNetworkModule as NetworkModule
import unnamed.DataSourceConfig as NetworkSettings
import unnamed.cachePath
import unnamed.loggingEnabled
import unnamed.editMySportSearchApi
import unnamed.NotificationChannels
import unnamed.NotificationPreferencesAdapter
import unnamed.NotificationProvider
import unnamed.AirshipProvider as NotificationSettings
import unnamed.NotificationSubscriptions
import unnamed.OdpStore
import unnamed.OptimizelyController
import com.optimizely.ab.notification.NotificationCenter as OptimizelyNotifications
import unnamed.OptimizelyProperties
import unnamed.OptimizelyService
import unnamed.OptimizelySettings
import unnamed.OverrideHostProvider
import unnamed.PeriodicTask
import unnamed.PlaybackEnvironment
import unnamed.PlayerComponents
import unnamed.PlayerDefaults
import unnamed.PlayerFactory
import unnamed.PlayerUiFactory
import unnamed.Plugin
import unnamed.PluginRegistry
import unnamed.PluginRegistryInitializer
import unnamed.PreBootstrapViewModelFactory
import unnamed.PrefetchCache
import unnamed.PrefetchTask
import unnamed.PreferenceStore
import unnamed.PreferenceUtils
import unnamed.ProfileCleanupTask
import unnamed.ReactionsEnvironment
import unnamed.ReactionsService
import unnamed.RemoteClient
import unnamed.RemoteConfigLoader
import unnamed.CachedApiSource
import unnamed.RemoteReactionsService
import unnamed.RequestDecorator
import unnamed.RequestQueue
import unnamed.ResponseMapper
import unnamed.ResponseValidator
import unnamed.RetrofitBuilderFactory
import unnamed.RetrofitFactory
import unnamed.RetrofitKey
import unnamed.RetryPolicy
import unnamed.ReviewClient
import unnamed.ReviewPromptManager
import unnamed.SegmentCache
import unnamed.SegmentManager
import unnamed.SelectorOptions
import unnamed.ServiceAdapter
import unnamed.ServiceBinding
import unnamed.AppSettingsStore as SettingsStore
import unnamed.ShortFormConfig
import unnamed.ShortFormRepository
import unnamed.SportApiContainer as SportApis
import unnamed.SportApplication
import unnamed.SportRepository
import unnamed.StartupTasks
import unnamed.StateCell
import unnamed.AppStateHolder as StateHolder
import unnamed.StoredSettings
import unnamed.SubscriptionHandler
import unnamed.TimeProvider
import unnamed.ToggleProvider
import unnamed.ToggleStore
import unnamed.TokenProvider
import unnamed.AppTopicMapper as TopicMapper
import unnamed.TopicsRepository
import unnamed.UrlFactory
import unnamed.UrlPreferences
import unnamed.UrlSettings
import unnamed.PreferenceStore2 as UsageStore
import unnamed.UserAgentBuilder
import unnamed.UserAgentInterceptor
import com.optimizely.ab.OptimizelyUserContext as UserContext
import unnamed.VisitorIdStore
import unnamed.WebComponents
import unnamed.WebSessionManager
import unnamed.WebViewFactory
import unnamed.WebViewPackages
import unnamed.WrappingThreadFactory
import uk.co.quarator.cast.toolkit.AppCastComponent
import uk.co.quarator.cast.toolkit.CastAppComponent
import uk.co.quarator.cast.toolkit.CastAppComponentProvider

/**
 * Holds the start-up state shared by onCreate, onBootstrapStep and the queued callers: the
 * lateinit graph fields, the coreInitialized and notificationChannelsCreated flags, and the lazies
 * read during start-up.
 */
open class SportApplicationImpl : Application(), SportApplication, AppComponentProvider,
    CastAppComponentProvider, unnamed.InjectingApplication {

    /** Wires a screen that asks for it once its views are bound (the My Topics screen). */
    override fun inject(request: unnamed.InjectionRequest) {
        // Every request goes through EditTopicsSetup first, whatever its kind. The kind-27 path
        // below is skipped while coreInitialized is false, because coreContext would still be
        // unset and reading it would throw.
        unnamed.EditTopicsSetup.inject(this, request)
        // The notification settings screen (kind 27): its view model from the core services, its presenter.
        if (request.kind.toInt() == 27 && coreInitialized) unnamed.LambdaDispatcher3(request.fragment, request.owner, 27.toByte()).invoke(coreContext.services)
    }

    // The cast toolkit's parts, for its expanded controls screen.
    private val castComponent: CastAppComponent by lazy { AppCastComponent(this) }

    /**
     * The component is made on the first call, through the lazy delegate, and the same instance is
     * returned after that.
     */
    override fun getCastAppComponent(): CastAppComponent = castComponent

    /**
     * It is built and registered as a lifecycle callback in init, before onCreate runs, so it sees
     * activities from the very first one. It is later handed to FeatureGraph and to the short-form
     * and tracking repositories.
     */
    val activityTracker: ActivityTracker = ActivityTracker(0.toByte())
    /**
     * Assigned near the end of onCreate, after bootstrapManager.start. Reading viewModelFactory
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var preBootstrapViewModelFactory: PreBootstrapViewModelFactory
    /**
     * Assigned in onCreate just before start. onBootstrapStep also passes it into a
     * SportRepository.
     */
    lateinit var bootstrapManager: BootstrapManager
    /**
     * Assigned only at the end of the first onBootstrapStep. appComponent, the queued runnables
     * and the kind-27 inject path all read it, so each of them depends on that build having
     * finished.
     */
    lateinit var coreContext: CoreContext
    /**
     * Flips to true once the core graph has been built. It keeps later bootstrap steps from
     * building it again and gates the kind-27 branch of inject.
     */
    var coreInitialized = false
    /**
     * Set after the first BootstrapCompleted step, so channel setup runs at most once per process.
     */
    var notificationChannelsCreated = false
    /**
     * A helper exists only when BUILD_TYPE equals "debug" with exact case. In any other build the
     * field is null.
     */
    val debugHelper: DebugHelper? =
        if (BUILD_TYPE.equals("debug", ignoreCase = false)) DebugHelper().apply { CopyOnWriteArrayList<Boolean>() } else null

    /**
     * Each Lazy runs its initializer on the first read of .value and caches the result. Kotlin's
     * default lazy mode is synchronized, so concurrent first reads still produce one instance.
     */
    private val lazyAppHelper: Lazy<Any?> = lazy(ApplicationLambda(this, 1.toByte()))
    /**
     * First read in onCreate, where the value is cast to AuthInterceptor and added to the HTTP
     * client's interceptors.
     */
    private val lazyAuthConfig: Lazy<Any?> = lazy(ApplicationLambda(this, 2.toByte()))
    /**
     * Read twice: in onCreate and in the first onBootstrapStep. Both reads return the same cached
     * registry.
     */
    private val lazyPluginList: Lazy<Any?> = lazy(PluginRegistryInitializer(10.toByte()))
    /**
     * Read in onCreate for AppDependencies and again in createBuildConfig. Either one may trigger
     * creation, and both get the same instance.
     */
    private val lazyFeatureFlags: Lazy<Any?> = lazy(ApplicationLambda(this, 3.toByte()))
    /**
     * Assigned in onCreate from the auth client and the foreground monitor, and registered only
     * after the core graph exists.
     */
    lateinit var globalAuthListener: GlobalAuthListener

    init {
        // The tracker is registered during construction, ahead of super.onCreate, so no activity
        // callback is missed.
        registerActivityLifecycleCallbacks(activityTracker)
    }

    override fun onCreate() {
        super.onCreate()
        // The reminder manager is initialised before anything else in onCreate, just after the
        // platform's own onCreate.
        uk.co.quarator.android.sport.feature.notification.reminders.ReminderManager.init(this)

        if (BUILD_TYPE.equals("debug", ignoreCase = false)) {
            // Debug log tree: the new tree is added to AppLog's list under the list's lock, and
            // the array snapshot is rebuilt inside the same lock so readers of treeArray never see
            // a partly updated list.
            val forest = AppLog.forest
            val tree: LogTree = DebugLogTree()
            if (tree === forest) {
                Checks.fail("Cannot plant Timber into itself.")
                return
            }
            val trees = AppLog.trees
            synchronized(trees) {
                trees.add(tree)
                AppLog.treeArray = trees.toTypedArray()
            }
            // WebView contents debugging is turned on only when WebViewPackages reports a current
            // WebView package for this context.
            if (WebViewPackages.current(this) != null) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
            val debugHandler = if (Thread.getDefaultUncaughtExceptionHandler() != null) {
                DebugOverride(8.toByte())
                DebugCrashHandler()
            } else {
                null
            }
            Thread.setDefaultUncaughtExceptionHandler(debugHandler)
        } else {
            // Outside debug builds, any existing default handler is wrapped in
            // CrashReportingHandler, which receives the wrapped handler. When there is no handler,
            // null is set again.
            val currentHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(if (currentHandler != null) CrashReportingHandler(currentHandler) else null)
        }

        // Moves values from the legacy preferences file into the default one.
        val prefs = getSharedPreferences("SportApplication", Context.MODE_PRIVATE)
        // The target is the app's default preferences file, named from the package name plus
        // "_preferences".
        val newPrefs = getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)
        val allPrefs = prefs.all
        // An empty legacy file skips both edits, so once the values have moved, later launches do
        // nothing here.
        if (allPrefs.isNotEmpty()) {
            newPrefs.edit().let { editor ->
                for ((key, value) in allPrefs) {
                    // Only String, Boolean, Float, Long and Int values are copied. Values of any
                    // other type, such as string sets, are skipped, and the clear below removes
                    // them.
                    when (value) {
                        is String -> editor.putString(key, value)
                        is Boolean -> editor.putBoolean(key, value)
                        is Float -> editor.putFloat(key, value)
                        is Long -> editor.putLong(key, value)
                        is Int -> editor.putInt(key, value)
                    }
                }
                // commit writes synchronously. The new file is written before the old one is
                // cleared, so an interruption between the two leaves the values in both files
                // rather than in neither.
                editor.commit()
            }
            prefs.edit().let { editor ->
                editor.clear()
                // Clears the legacy file once its values have been committed to the default one.
                editor.commit()
            }
        }

        // The holder is given the application before StartupTasks.run and everything after it in
        // onCreate.
        AppContextHolder.application = this
        // Start-up tasks run before the image loader, the notification provider and the network
        // stack are built.
        StartupTasks.run(this)

        // Image loading singleton.
        val appContext = applicationContext
        // The downloader, cache and stats built here are shared by the dispatcher and by the
        // service itself.
        val imageDownloader = ImageDownloader(appContext)
        val imageCache = CacheAdapter(appContext)
        // A pool with core and maximum sizes of 3 and a keep-alive of 0 ms. Its
        // PriorityBlockingQueue orders waiting tasks by priority rather than arrival, so queued
        // tasks must be comparable.
        val imageExecutor = ImageExecutor(
            3, 3, 0L, TimeUnit.MILLISECONDS, PriorityBlockingQueue<Runnable>(), ImageThreadFactory(3.toByte())
        )
        val imageStats = ImageStats(imageCache)
        // The dispatcher gets the pool together with ImageService.HANDLER, the same downloader,
        // cache and stats.
        val imageDispatcher = ImageDispatcher(appContext, imageExecutor, ImageService.HANDLER, imageDownloader, imageCache, imageStats)
        val imageService = ImageService(appContext, imageDispatcher, imageCache, imageStats)
        // The check and the assignment share a lock on the ImageService class, so only one
        // instance is ever installed. A second install throws IllegalStateException instead of
        // replacing it.
        synchronized(ImageService::class.java) {
            if (ImageService.singleton != null) {
                throw IllegalStateException("Singleton instance already exists.")
            }
            ImageService.singleton = imageService
        }

        // This global provider is read again in onBootstrapStep, when the notification DataService
        // is built.
        NotificationSettings.notificationProvider =
            NotificationProvider(this, AirshipAutoStart().create(this), DefaultFactory(14.toByte()))
        val timeProvider = TimeProvider(1.toByte())
        val foregroundMonitor = ForegroundMonitor(3.toByte())
        // The monitor's callbacks are cast to LifecycleCallbacks and registered, so the monitor
        // tracks activity lifecycle from here on.
        registerActivityLifecycleCallbacks(foregroundMonitor.callbacks as LifecycleCallbacks)
        // Both state cells start as fresh cells of kind 0. The holder goes into AppDependencies
        // and later into CoreDependencies as appState.
        val appState = StateHolder()
        appState.primaryState = StateCell(0.toByte())
        appState.secondaryState = StateCell(0.toByte())
        val debugOverride = if (BUILD_TYPE.equals("debug", ignoreCase = false)) DebugOverride(8.toByte()) else null
        if (debugOverride != null) {
            throw DebugOverride.unsupported()
        }
        // The environment setting is fixed to "live" before the host provider and the URL settings
        // are built.
        AppEnvironmentSettings.environment = "live"
        // Without a debug override the default host provider is used.
        val hostProvider: HostProvider =
            if (debugOverride != null) OverrideHostProvider(debugOverride) else DefaultProvider(7.toByte())
        val toggles = ToggleProvider(this)
        val environment = AppEnvironment(this, toggles)
        val remoteConfig = ClientHolder(13.toByte())
        // Both stores wrap the same default preferences file. requireNonNull throws
        // NullPointerException if getSharedPreferences returns null.
        val urlPreferenceStore = PreferenceStore(
            Objects.requireNonNull(getSharedPreferences(packageName + "_preferences", 0)), 0.toByte()
        )
        val urlOverrideStore = PreferenceStore(
            Objects.requireNonNull(getSharedPreferences(packageName + "_preferences", 0)), 0.toByte()
        )
        // This monitor is built from the remote config client holder and the environment. It is
        // not the lifecycle monitor registered above.
        val urlMonitor = ForegroundMonitor(remoteConfig, environment, 4.toByte())
        // A global that is read again during the first bootstrap step for urlBinding and
        // WebSessionManager, so it must be set before bootstrap starts.
        UrlSettings.urlPreferences = UrlPreferences(urlPreferenceStore, urlOverrideStore, urlMonitor)
        val debugInterceptor = DebugInterceptor()
        AppEnvironment.isDebugMode()
        val authClient = ClientHolder(appState, this)
        // The listener gets the application, an auth client built on appState, and the foreground
        // monitor. It is registered only after the core graph is built.
        globalAuthListener = GlobalAuthListener(this, authClient, foregroundMonitor)

        // HTTP stack shared by the app.
        val json = JsonHolder(28.toByte())
        // Joins the cache directory, the platform file separator and the package name, giving a
        // package-named folder under the app cache. The HTTP cache then lives in its "network"
        // subfolder.
        val cachePath = Concat.join(cacheDir.absolutePath, File.separator, packageName)
        val networkSettings = NetworkSettings(cachePath, AppEnvironment.isDebugMode())
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        // If the package manager reports no versionName, the fixed version string is used in the
        // User-Agent instead.
        val appVersion = versionName ?: "9.25.0.32547"
        // The interceptor gets the product token and the resolved version, and is added to every
        // request after the auth interceptor.
        val userAgentInterceptor = UserAgentInterceptor("ExampleSportGNL", appVersion)
        // The JSON format is taken from the holder and shared by both Retrofit factories.
        val jsonFormat = json.value as JsonFormat
        // Reading this lazy here runs the auth initializer during onCreate.
        val authInterceptor = lazyAuthConfig.value as AuthInterceptor
        val network = NetworkModule(0)
        // The HTTP cache sits in "network" under the cache path, and its size limit is
        // Long.MAX_VALUE.
        val httpCache = HttpCache(File(File(networkSettings.cachePath), "network"), Long.MAX_VALUE)
        val loggingInterceptor = LoggingInterceptor()
        // BASIC level: request and response lines only, no headers or bodies. This applies only if
        // the interceptor is added below.
        loggingInterceptor.level = LogLevel.BASIC
        val clientBuilder = HttpClientBuilder()
        // A 10-second call timeout covers the whole call, from connecting to reading the body. It
        // matches the 10000 ms set on the fetcher built during bootstrap.
        clientBuilder.callTimeout = Durations.toMillis(10L, TimeUnit.SECONDS)
        // Interceptors go in order: auth, then user agent, then the optional logging and debug
        // ones.
        clientBuilder.interceptors.add(authInterceptor)
        clientBuilder.interceptors.add(userAgentInterceptor)
        clientBuilder.cache = httpCache
        // The logging and debug interceptors are added only when the network settings enable
        // logging.
        if (networkSettings.loggingEnabled) {
            clientBuilder.interceptors.add(loggingInterceptor)
            clientBuilder.interceptors.add(debugInterceptor)
        }
        // One client serves the whole app. It goes into the network module and into
        // AppDependencies, and bootstrap hands it to FeatureGraph and the fetcher.
        val httpClient = HttpClient(clientBuilder)
        network.client = httpClient
        // This factory keeps a map of Retrofit instances keyed by API class and response type. The
        // later lookups for the remote config, menu, topics, notification, carousel, article and
        // all-sport APIs rely on those keys.
        network.retrofitFactory = RetrofitFactory(jsonFormat, httpClient)
        // The builder factory gives a new Retrofit builder for each call. The edit-search API and
        // AppsFlyerApi are built from it rather than from the keyed map.
        network.builderFactory = RetrofitBuilderFactory(jsonFormat, httpClient)

        // Copies the registry's plugins into a local list. The loop over that list has an empty
        // body.
        val pluginRegistry = lazyPluginList.value as PluginRegistry
        val plugins = ArrayList<Plugin>()
        for (plugin in pluginRegistry.plugins as Iterable<Plugin>) {
            plugins.add(plugin)
        }
        for (plugin in plugins) {
        }

        // The holder wraps the network module. AppDependencies exposes it as network.module, and
        // bootstrap casts it back to NetworkModule.
        val networkHolder = ModuleHolder(network)
        val client = network.client as HttpClient
        val featureFlags = lazyFeatureFlags.value as FeatureFlags
        // Gathers the shared start-up objects in constructor order. A positional mix-up would swap
        // same-typed arguments without any compile error.
        val appDependencies = AppDependencies(
            json, client, networkSettings, networkHolder, timeProvider, foregroundMonitor, appState,
            remoteConfig, toggles, hostProvider, environment, featureFlags
        )
        // The bootstrap manager receives this lambda, which carries the application and its
        // dependencies.
        val appLambda = ApplicationLambda(this, appDependencies)

        // Live updates need API 36.
        val liveUpdates: LiveUpdatesManager?
        if (Build.VERSION.SDK_INT >= 36) {
            // From API 36 on, the live-updates singleton is used and its registrar is set up with
            // two channels.
            liveUpdates = LiveUpdatesManager.instance
            val registrar = liveUpdates.registrar
            // A handler is built for each LiveUpdateType entry, but every pass stores it under the
            // same key, "Football_v1". After the loop the handler from the last entry is the one
            // registered.
            for (liveUpdateType in LiveUpdateType.entries) {
                val component = Airship.shared().requireComponent(LiveUpdatesComponent::class.java)
                val updateState = liveUpdates.state
                // Each handler combines a layout and a content part, and shares the manager's
                // update state.
                val layouts = CompositeService(LiveUpdateLayout(12.toByte()), LiveUpdateContent(13.toByte()), 7.toByte())
                val handler = LiveUpdateHandler(layouts, updateState)
                component.registry.handlers.put("Football_v1", handler)
            }
            val defaultRegistrar = registrar as DefaultLiveUpdateRegistrar
            // The registrar is initialised with the application before its channels are created.
            defaultRegistrar.initialize(this)
            defaultRegistrar.createChannels(
                this,
                listOf(
                    LiveUpdateChannel.DEFAULT_IMPORTANCE_LIVE_UPDATE_CHANNEL,
                    LiveUpdateChannel.UPDATES_LIVE_UPDATE_CHANNEL
                )
            )
        } else {
            // Before API 36 there is no manager. onBootstrapStep then skips its live-update tail.
            liveUpdates = null
        }

        // The remote config API comes from the keyed Retrofit map, looked up by the API class and
        // the RemoteConfig response type.
        val remoteConfigRetrofits = ((appDependencies.network.module as NetworkModule).retrofitFactory as RetrofitFactory).retrofits
        val remoteConfigApi = remoteConfigRetrofits
            .get(RetrofitKey(RemoteConfigApi::class, typeOf<RemoteConfig>()))
            .create(RemoteConfigApi::class.java)
        // The version parameter keeps only the first three dot-separated parts. For example,
        // "9.25.0.32547" split on '.' gives [9, 25, 0, 32547], and taking three and joining gives
        // "9.25.0".
        val remoteConfigUrl =
            "https://sport-app-api.example/fd/sport-app-remote-config?platform=android&edition=international&env=live&version="
                .plus("9.25.0.32547".split('.').take(3).joinToString("."))
        val configCodecs = CodecPair(JsonCodec(appDependencies.json, 0.toByte()), JsonCodec(appDependencies.json, 1.toByte()), 9.toByte())
        // The remote config is cached as a file under cacheDir, encoded and decoded through the
        // codec pair built from the app JSON.
        val configCache = CachedFileStore(appDependencies.environment, configCodecs, cacheDir, 0.toByte())
        // The loader combines the URL, the API, the file cache and the time provider.
        val remoteConfigLoader = RemoteConfigLoader(remoteConfigUrl, remoteConfigApi, configCache, appDependencies.timeProvider)
        // The callback may run at several bootstrap states. Each run calls onBootstrapStep with
        // the liveUpdates value captured here, so live-update handling uses the manager chosen in
        // onCreate.
        bootstrapManager = BootstrapManager(appDependencies, remoteConfigLoader, this, appLambda) { state, dependencies ->
            onBootstrapStep(liveUpdates, state, dependencies)
        }
        // Bootstrap starts before preBootstrapViewModelFactory is assigned on the next line.
        bootstrapManager.start(BootstrapListener(19.toByte()))
        // The start-up factory gets the bootstrap manager, remote config and environment from
        // AppDependencies.
        preBootstrapViewModelFactory =
            PreBootstrapViewModelFactory(bootstrapManager, appDependencies.remoteConfig, appDependencies.environment)
    }

    /**
     * Picks the Airship key pair for the build type. With BUILD_TYPE set to "release", the release
     * keys come from string resources and the debug pair is left empty. The last field asks the
     * lazy feature flags whether they are enabled, which may create them.
     */
    override fun createBuildConfig(): AppBuildConfig {
        val releasePrimaryKey = if (BUILD_TYPE.equals("debug", ignoreCase = false)) "" else getString(R.string.airship_app_key)
        val releaseSecondaryKey = if (BUILD_TYPE.equals("debug", ignoreCase = false)) "" else getString(R.string.airship_app_secret)
        val debugPrimaryKey = if (BUILD_TYPE.equals("debug", ignoreCase = false)) getString(R.string.airship_app_key) else ""
        val debugSecondaryKey = if (BUILD_TYPE.equals("debug", ignoreCase = false)) getString(R.string.airship_app_secret) else ""
        val isRelease = !BUILD_TYPE.equals("debug", ignoreCase = false)
        val flagEnabled = (lazyFeatureFlags.value as FeatureFlags).isEnabled()
        return AppBuildConfig(releasePrimaryKey, releaseSecondaryKey, debugPrimaryKey, debugSecondaryKey, isRelease, flagEnabled)
    }

    /**
     * Runs in three parts on each call. First, the core graph is built once while coreInitialized
     * is false. Second, notification channels are created on the first BootstrapCompleted state.
     * Third, live-update state is refreshed whenever a manager exists, and that part is not
     * guarded.
     */
    private fun onBootstrapStep(
        liveUpdates: LiveUpdatesManager?,
        state: BootstrapState,
        dependencies: BootstrapDependencies,
    ) {
        // The whole graph below is built exactly once. Because the flag is set only at the end, an
        // exception part-way leaves it false, and the next step tries again.
        if (!coreInitialized) {
            val network = dependencies.app.network.module as NetworkModule
            // Each typed API is looked up in the keyed Retrofit map by its interface and response
            // type, then created from that Retrofit instance.
            val menuApi = (network.retrofitFactory as RetrofitFactory).retrofits
                .get(RetrofitKey(MenuApi::class, typeOf<MenuResponse>()))
                .create(MenuApi::class.java)
            val followableTopicsApi = (network.retrofitFactory as RetrofitFactory).retrofits
                .get(RetrofitKey(FollowableTopicsApi::class, typeOf<FollowableTopics>()))
                .create(FollowableTopicsApi::class.java)
            val notificationDataApi = (network.retrofitFactory as RetrofitFactory).retrofits
                .get(RetrofitKey(NotificationDataApi::class, typeOf<NotificationEndpointDataWrapper>()))
                .create(NotificationDataApi::class.java)
            val topicsCarouselImagesApi = (network.retrofitFactory as RetrofitFactory).retrofits
                .get(RetrofitKey(TopicsCarouselImagesApi::class, typeOf<Map<String, List<String>>>()))
                .create(TopicsCarouselImagesApi::class.java)
            val sportArticleApi = (network.retrofitFactory as RetrofitFactory).retrofits
                .get(RetrofitKey(SportArticleApi::class, typeOf<StandardResponseModel>()))
                .create(SportArticleApi::class.java)
            // The edit-search API is built from a fresh builder rather than a keyed instance.
            val editMySportSearchApi = (network.builderFactory as RetrofitBuilderFactory).builder.invoke()
                .build()
                .create(EditMySportSearchApi::class.java)
            // The six APIs are gathered here, set on graph.apis, and read back later by casting
            // graph.apis to SportApis.
            val sportApis = SportApis(
                menuApi, followableTopicsApi, notificationDataApi, topicsCarouselImagesApi, editMySportSearchApi, sportArticleApi
            )
            val pluginRegistry = lazyPluginList.value as PluginRegistry
            val enabledPlugins = ArrayList<Plugin>()
            for (plugin in pluginRegistry.plugins as Iterable<Plugin>) {
            }
            for (plugin in enabledPlugins) {
            }

            val appContext = applicationContext
            val tracker = activityTracker
            val appDependencies = dependencies.app
            val remoteConfig = appDependencies.remoteConfig
            // The sign-in toolkit starts before the analytics sender, whose start-up task asks it for the
            // signed-in user: the account section of the remote config gives its client id, config URL
            // and origin; the app's own scheme takes the sign-in's redirect back.
            val account = remoteConfig.currentConfig().accountConfig
            // The user agent is built here the same way as for the media selector further down,
            // with the product name "Sport" added.
            AuthToolkitUtils.initAuthToolkit(
                this, UserAgentBuilder("SportAppAndroid", "9.25.0.32547").withProduct("Sport").toString(),
                ClientConfig(account.clientId, getString(R.string.app_name), account.idctaConfigUrl,
                    unnamed.EnvironmentConfig.INSTANCE.env, "sport", "sport://signin", account.registrarProductName)
            )
            AnalyticsProvider.start(this, remoteConfig)
            // FeatureGraph fields are set here and read back later through casts, so each must
            // hold the type its reader expects.
            val graph = FeatureGraph()
            graph.context = appContext
            graph.apis = sportApis
            graph.activityTracker = tracker
            graph.httpClient = appDependencies.httpClient
            graph.json = appDependencies.json
            // The fetcher runs on the shared HTTP client, with a response validator and a 10000 ms
            // timeout.
            val fetcherBuilder = FetcherBuilder(appContext.applicationContext, appDependencies.httpClient)
            fetcherBuilder.validator = ResponseValidator(21.toByte())
            fetcherBuilder.timeoutMillis = 10000L
            val fetcherConfig = fetcherBuilder.build()
            graph.fetcher = Fetchers.create(fetcherConfig)
            val preferences = PreferenceUtils.defaultPreferences(appContext)
            val deviceInfo = DeviceInfo(appContext)
            val deviceInfoProvider = DeviceInfoProvider(deviceInfo)
            val fallbackLogger = FallbackLogger()
            // This binding wraps the global UrlPreferences set in onCreate, not the new
            // UrlPreferences built a few lines below.
            val urlBinding = ServiceBinding(UrlSettings.urlPreferences)
            val configSource = dependencies.configState.source
            // The config repository wraps the bootstrap config source, the remote config and the
            // environment. It is later shared by the Optimizely service, the tracking repository
            // and CoreDependencies.
            val configRepository = AppConfigRepository(configSource, remoteConfig, appDependencies.environment)
            val configObserver = ConfigObserver(dependencies.configState.source, 3.toByte())
            val notificationPreferences = PreferenceStore(preferences, 2.toByte())
            val notificationDataSource = CachedApiSource(sportApis.notificationDataApi)
            // The notification service combines the remote config, the cached notification API,
            // notification preferences and the provider set in onCreate. Subscriptions, preference
            // adapters, handlers and the notification repository all share it.
            val notificationService = DataService(
                remoteConfig, notificationDataSource, notificationPreferences, NotificationSettings.notificationProvider
            )
            val urlFactory = UrlFactory(1.toByte())
            val urlPreferencesStore = AppPreferences(appContext)
            // A second UrlPreferences for the core graph, built from its own factory and stores
            // rather than the global instance.
            val urlPreferences = UrlPreferences(
                urlFactory, urlPreferencesStore, appDependencies.toggles, appDependencies.environment, remoteConfig
            )
            val menuCodecs = CodecPair(
                JsonCodec(appDependencies.json, 3.toByte()), JsonCodec(appDependencies.json, 4.toByte()), 9.toByte()
            )
            val menuFetcher = graph.fetcher as HttpFetcher
            // The menu loader and the media cache each get their own CacheAdapter over the same
            // fetcher.
            val menuLoader = DataLoader(menuCodecs, CacheAdapter(menuFetcher, 7.toByte()))
            val mediaCacheAdapter = CacheAdapter(menuFetcher, 7.toByte())
            val contentConfigObserver = ConfigObserver(remoteConfig, 11.toByte())
            // The content repository is shared by topic toggles, the carousel store, the topic
            // activity service and CoreDependencies.
            val contentRepository = ContentRepository(menuLoader, contentConfigObserver, remoteConfig, 6.toByte())

            // Optimizely manager setup.
            val optimizelyPreferences = AppPreferences(appContext)
            // One datafile store goes to both the controller and the service, and the service
            // reads currentConfig from it further down.
            val datafileStore = DatafileStore()
            val optimizelySettings = OptimizelySettings(AppEnvironment.isDebugMode(), appContext.resources)
            // The SDK key comes from the settings, which depend on debug mode and app resources.
            val sdkKey = optimizelySettings.current().sdkKey
            // The ODP cache size of 100 is used for both the segment manager and the segment
            // cache. The default batch size of 10 is the fallback for the event batcher.
            val odpCacheSize = 100
            val defaultBatchSize = 10
            // If building the SLF4J logger throws an Exception or an Error, a FallbackLogger is
            // used instead and the failure is logged to it.
            val optimizelyLogger: Logger = try {
                LoggerFactory.getLogger("com.optimizely.ab.android.sdk.OptimizelyManager")
            } catch (e: Exception) {
                FallbackLogger().also { it.error("Unable to generate logger from class.", e) }
            } catch (e: Error) {
                FallbackLogger().also { it.error("Unable to generate logger from class.", e) }
            }
            // getMinPeriodMillis is converted to seconds, and also to whole minutes for the
            // warning. A minimum of 15 minutes gives 900 s, which is not greater than 900, so the
            // interval stays 900 s. A minimum of 1200 s would log "20 minutes" and use 1200.
            val minimumInterval = JobInfo.getMinPeriodMillis() / 1000L
            val minimumIntervalMinutes = minimumInterval / 60L
            val datafileInterval: Long
            if (900L < minimumInterval) {
                optimizelyLogger.warn(
                    "Minimum datafile polling interval is {} minutes. Defaulting to the minimum.", minimumIntervalMinutes
                )
                datafileInterval = minimumInterval
            } else {
                datafileInterval = 900L
            }
            // The key has no environment part, only the SDK key. Its key() string names the
            // datafile cache entry.
            val datafileKey = DatafileKey(null, sdkKey)
            val cacheKey = datafileKey.key()
            val diskCache = DiskCache(appContext, LoggerFactory.getLogger(DiskCache::class.java))
            // The datafile cache does its disk work on this single thread, one task at a time.
            val datafileExecutor = Executors.newSingleThreadExecutor()
            val datafileCache = DataService(
                diskCache as Any,
                datafileExecutor as Any,
                LoggerFactory.getLogger(DataService::class.java) as Any,
                cacheKey as Any
            )
            // The user profile store wraps the datafile cache and keeps its in-memory entries in a
            // ConcurrentHashMap.
            val userProfileStore = NetworkModule(
                datafileCache, LoggerFactory.getLogger(NetworkModule::class.java), ConcurrentHashMap<Any, Any>()
            )
            val userProfileService = ServiceBinding(
                userProfileStore, LoggerFactory.getLogger(ServiceBinding::class.java), 0.toByte()
            )
            val eventHandler = StateHolder(appContext, 0.toByte())
            val notificationCenter = OptimizelyNotifications()

            // Event batching, with overrides read from Optimizely properties.
            val eventQueue = ArrayBlockingQueue<Any>(1000)
            // The batch size starts at 10. A property value that does not parse as an integer is
            // logged and the default is kept: "abc" gives 10. "-5" parses, and the range check
            // below then resets it to 10.
            var batchSize = defaultBatchSize
            val batchSizeProperty = OptimizelyProperties.get("event.processor.batch.size")
            if (batchSizeProperty != null) {
                try {
                    batchSize = batchSizeProperty.toInt()
                } catch (e: NumberFormatException) {
                    OptimizelyProperties.logger.warn("Cannot convert {} to an integer.", batchSizeProperty, e)
                }
            }
            val flushIntervalProperty = OptimizelyProperties.get("event.processor.batch.interval")
            if (flushIntervalProperty != null) {
                try {
                    flushIntervalProperty.toLong()
                } catch (e: NumberFormatException) {
                    OptimizelyProperties.logger.warn("Cannot convert {} to an long.", flushIntervalProperty, e)
                }
            }
            // The close timeout comes from the batcher's default, or from the property when it
            // parses as a long. A negative value is reset to the default below.
            val defaultCloseTimeout = EventBatcher.DEFAULT_CLOSE_TIMEOUT.toLong()
            var closeTimeout = defaultCloseTimeout
            val closeTimeoutProperty = OptimizelyProperties.get("event.processor.close.timeout")
            if (closeTimeoutProperty != null) {
                try {
                    closeTimeout = closeTimeoutProperty.toLong()
                } catch (e: NumberFormatException) {
                    OptimizelyProperties.logger.warn("Cannot convert {} to an long.", closeTimeoutProperty, e)
                }
            }
            val flushInterval = 30000L
            if (batchSize < 0) {
                EventBatcher.LOGGER.warn("Invalid batchSize of {}, Defaulting to {}", batchSize, defaultBatchSize)
                batchSize = defaultBatchSize
            }
            if (closeTimeout < 0L) {
                EventBatcher.LOGGER.warn("Invalid timeoutMillis of {}, Defaulting to {}", closeTimeout, defaultCloseTimeout)
                closeTimeout = defaultCloseTimeout
            }
            // Batch runs happen on one thread created through a wrapper around the default thread
            // factory.
            val eventExecutor = Executors.newSingleThreadExecutor(
                WrappingThreadFactory(Executors.defaultThreadFactory(), 0.toByte())
            )
            // The batcher gets the queue, the event handler, the checked batch size, a 30000 ms
            // flush interval, the close timeout, its executor and the notification center.
            val eventBatcher = EventBatcher(
                eventQueue, eventHandler, batchSize, flushInterval, closeTimeout, eventExecutor, notificationCenter
            )
            val batcherLock = eventBatcher.lock
            // The started flag is checked and set under the batcher's lock, so only one runner is
            // submitted. The finally block releases the lock even if submit throws.
            batcherLock.lock()
            try {
                if (eventBatcher.started) {
                    EventBatcher.LOGGER.info("Executor already started.")
                } else {
                    eventBatcher.started = true
                    val runner = EventBatchRunner(eventBatcher)
                    eventBatcher.future = eventBatcher.executor.submit(runner)
                }
            } finally {
                batcherLock.unlock()
            }
            // Creates the visitor-id store once under a class-wide lock and reuses it on later
            // calls.
            val visitorIdStore = synchronized(VisitorIdStore.LOCK) {
                VisitorIdStore.instance ?: VisitorIdStore().also { VisitorIdStore.instance = it }
            }
            synchronized(visitorIdStore) {
                // Under the store's lock, the saved "vuid" entry is removed from the "optly"
                // preferences. apply writes it asynchronously.
                appContext.getSharedPreferences("optly", 0).edit().remove("vuid").apply()
            }
            val model = Build.MODEL
            val osVersion = Build.VERSION.RELEASE
            // These common fields describe the device and are attached by the audience event
            // manager.
            val commonData = HashMap<String, Any?>()
            commonData["os"] = "Android"
            commonData["os_version"] = osVersion
            commonData["device_type"] = "Phone"
            commonData["model"] = model
            val commonIdentifiers: Map<String, Any>? = emptyMap()
            val odpStore = OdpStore(appContext)
            val segmentManager = SegmentManager(odpStore, odpCacheSize)
            val audienceEventManager = AudienceEventManager(odpStore)
            audienceEventManager.commonData = commonData
            if (commonIdentifiers != null) {
                audienceEventManager.commonIdentifiers = commonIdentifiers
            }
            val audienceManager = AudienceManager(segmentManager, audienceEventManager)
            // The audience API pairs a remote client with a segment cache built from the same size
            // of 100.
            val audienceApi = AudienceApi(RemoteClient(appContext), SegmentCache(odpCacheSize, 1800))
            // The controller gets the SDK key, datafile key, logger, polling interval in seconds,
            // the shared store, the event handler and batcher, user profiles, notifications and
            // the audience parts.
            val optimizelyController = OptimizelyController(
                sdkKey, datafileKey, optimizelyLogger, datafileInterval, datafileStore, eventHandler, eventBatcher,
                userProfileService, notificationCenter, audienceManager, audienceApi
            )
            // The analytics client comes from invoking the bootstrap dependencies' provider, and
            // is shared by the Optimizely service, the analytics sink and the tracker, and the
            // player.
            val analyticsClient = dependencies.analyticsProvider.invoke() as AnalyticsClient
            // The service connects the controller and settings to app preferences, config, feature
            // flags, analytics, auth and the environment. Several features below read experiments
            // through it.
            val optimizelyService = OptimizelyService(
                optimizelyPreferences, optimizelyController, optimizelySettings, datafileStore, configRepository,
                appDependencies.featureFlags, analyticsClient, dependencies.authManager, remoteConfig,
                graph.context as Context, appDependencies.environment
            )

            // Loads the cached or bundled datafile and starts the client.
            val initContext = graph.context as Context
            // The bundled raw datafile resource is used when no saved datafile exists.
            val datafileRes = optimizelySettings.current().datafileRes
            val controllerLogger = optimizelyController.logger
            try {
                // The cache check is made once here and used both to pick the saved datafile and,
                // after the client starts, to decide on profile cleanup.
                val datafileInCache = optimizelyController.isDatafileCached(initContext)
                // A saved datafile is preferred and the bundled raw resource is the fallback. A
                // NullPointerException or a missing resource is logged, and null is passed on.
                val datafile: String? = try {
                    var savedDatafile: String? = null
                    if (optimizelyController.isDatafileCached(initContext)) {
                        savedDatafile = optimizelyController.datafileStore.loadSaved(initContext, optimizelyController.datafileKey)
                    }
                    savedDatafile ?: optimizelyController.loadRawDatafile(initContext, datafileRes)
                } catch (e: NullPointerException) {
                    controllerLogger.error("Unable to find compiled data file in raw resource", e)
                    null
                } catch (e: Resources.NotFoundException) {
                    controllerLogger.error("Unable to find compiled data file in raw resource", e)
                    null
                }
                // The client is started even when the datafile is null, and stored on the
                // controller.
                val optimizelyClient = optimizelyController.initializeClient(initContext, datafile)
                optimizelyController.client = optimizelyClient
                // Profile cleanup runs only when a cached datafile existed and the started client
                // is valid enough to give a project config. It runs on a new thread so start-up
                // isn't blocked.
                if (datafileInCache) {
                    val profileService = optimizelyController.userProfileService
                    val projectConfig: ProjectConfig? = if (optimizelyClient.isValid()) {
                        (optimizelyClient.client as Optimizely).projectConfig
                    } else {
                        (optimizelyClient.logger as Logger).warn("Optimizely is not initialized, could not get project config")
                        null
                    }
                    if (projectConfig != null) {
                        Thread(ProfileCleanupTask(optimizelyController, projectConfig, profileService, 2.toByte())).start()
                    }
                }
            } catch (e: NullPointerException) {
                // A NullPointerException anywhere in the load-and-start block is logged, and
                // bootstrap continues without a started client.
                controllerLogger.error("Unable to find compiled data file in raw resource", e)
            }

            // A forced experiment needs both preference keys. A key that Experiments doesn't know
            // is ignored.
            val experimentPreferences = (optimizelyService.preferences as AppPreferences).preferences as SharedPreferences
            val experimentKey = experimentPreferences.getString("key_ab_experiment", null)
            val variationKey = experimentPreferences.getString("key_ab_experiment_variation", null)
            val experimentOverride = if (experimentKey != null && variationKey != null) {
                Pair(experimentKey, variationKey)
            } else {
                null
            }
            if (experimentOverride != null) {
                val experiment = Experiments.forKey(experimentOverride.first)
                if (experiment != null) {
                    optimizelyService.applyExperiment(experiment)
                }
            }
            // The initial datafile is only logged. It is null when the shared store has no current
            // config.
            val currentConfig = (optimizelyService.datafileStore as DatafileStore).currentConfig
            val initialDatafile = currentConfig?.toDatafile()
            val forest = AppLog.forest
            forest.tag("DefaultOptimizelyService")
            forest.debug("Optimizely datafile listener setting up. Initial datafile: $initialDatafile")
            val serviceClient = optimizelyService.client()
            // The datafile update handler is added only to a valid client. Otherwise a warning is
            // logged, and datafile updates are not delivered to the service.
            val updateHandler = DatafileUpdateHandler(optimizelyService, 0.toByte())
            if (serviceClient.isValid()) {
                (serviceClient.client as Optimizely).addUpdateConfigNotificationHandler(updateHandler)
            } else {
                (serviceClient.logger as Logger).warn("Optimizely is not initialized, could not add the notification listener")
            }
            forest.tag("DefaultOptimizelyService")
            forest.debug("optimizely client: " + optimizelyService.client() + ".")

            // Analytics.
            val analyticsSink = AnalyticsSink(analyticsClient, 1.toByte())
            val appFeatureFlags = appDependencies.featureFlags
            val appEnvironment = appDependencies.environment
            val deviceBinding = ServiceBinding(deviceInfo, appEnvironment, 16.toByte())
            // The tracker combines the analytics client, feature flags, a device binding and the
            // environment. The reporter, settings adapter, analytics observer and widget tracker
            // all use it.
            val analyticsTracker = AnalyticsTracker(analyticsClient, appFeatureFlags, deviceBinding, appEnvironment)
            if (AppEnvironment.isDebugMode()) {
                // In debug mode, tracked actions are also passed to the shared debug action
                // recorder.
                val debugActions = DebugActionRecorder.instance
                analyticsTracker.debugActionHandler = debugActions::addDebugAction
            }
            val analyticsReporter = AnalyticsReporter(analyticsTracker, appDependencies.environment, 15.toByte())
            // The auth manager is initialised only after the analytics tracker and reporter exist.
            dependencies.authManager.initialise()
            val settingsToggles = appDependencies.toggles
            val settingsAdapter = ServiceAdapter(analyticsTracker, 16.toByte())
            val settingsStore = SettingsStore(PreferenceUtils.defaultPreferences(graph.context as Context))
            // The settings environment connects the tracker adapter, default preferences, remote
            // config and toggles.
            val settingsEnvironment = AppEnvironment(settingsAdapter, settingsStore, remoteConfig, settingsToggles, 19.toByte())
            val playbackObserver = AppStateObserver(remoteConfig)
            val playbackEnvironment = PlaybackEnvironment(graph.context as Context, playbackObserver)

            // Articles and topics.
            val ioDispatcher = IoDispatcher.shared
            val articleApi = (graph.apis as SportApis).sportArticleApi
            val articleSettings = StoredSettings(preferences, 1.toByte())
            val articleStore = LocalStore(articleSettings)
            val articleRepository = SportRepository(ioDispatcher, articleApi, articleStore, appDependencies.toggles)
            // The three ArticleFeature instances share these dependencies and differ only in their
            // last argument.
            val articleDependencies = ArticleDependencies()
            articleDependencies.repository = articleRepository
            articleDependencies.deviceInfoProvider = deviceInfoProvider
            val articleFeature = ArticleFeature(remoteConfig, articleDependencies, 0.toByte())
            val articleListFeature = ArticleFeature(remoteConfig, articleDependencies, 2.toByte())
            val topicMapper = TopicMapper(20.toByte())
            val topicsApi = (graph.apis as SportApis).followableTopicsApi
            val topicsCodecs = CodecPair(
                JsonCodec(appDependencies.json, 5.toByte()), JsonCodec(appDependencies.json, 6.toByte()), 9.toByte()
            )
            // The topics file cache and the menu cache below are separate CachedFileStore
            // instances in the same cache directory, with their own codecs and last argument.
            val topicsCache = CachedFileStore(
                appDependencies.environment, topicsCodecs, (graph.context as Context).cacheDir, 1.toByte()
            )
            val topicsDataSource = CachedApiSource(topicsApi, topicsCache)
            // The topics repository uses the cached topics source and the remote config, with
            // false as its flag.
            val topicsRepository = TopicsRepository(topicsDataSource, remoteConfig, false)
            val topicsToggles = ToggleProvider(remoteConfig, topicsRepository, contentRepository)
            val articleComposer = FeatureComposer(articleFeature, topicsToggles)

            // User activity service.
            val uasConfig: UasConfig = remoteConfig.currentConfig().uasConfig
            val uasUrl = uasConfig.url
            val uasClientId = uasConfig.clientId
            val uasFetcher = graph.fetcher as HttpFetcher
            // The request decorators are applied in list order: the default provider, then the
            // token provider.
            val uasDecorators = listOf<RequestDecorator>(DefaultProvider(22.toByte()), TokenProvider(22.toByte()))
            val uasCredentials = ClientCredentials(uasClientId)
            val uasService = DataService()
            uasService.fetcher = uasFetcher
            uasService.url = uasUrl
            uasService.credentials = uasCredentials
            uasService.retryPolicy = RetryPolicy()
            // The activity service is shared by the follows adapter, the activity handler and the
            // notification repository's adapter.
            val activityService = ActivityService(ioDispatcher, uasDecorators, uasService)

            val allSportApi = ((appDependencies.network.module as NetworkModule).retrofitFactory as RetrofitFactory).retrofits
                .get(RetrofitKey(AllSportApi::class, typeOf<AllSportResponse>()))
                .create(AllSportApi::class.java)
            // The all-sport repository uses a keyed Retrofit API, the remote config and a new
            // mapper.
            val allSportRepository = AllSportRepository(allSportApi, remoteConfig, AllSportMapper())

            val menuJson = graph.json as JsonHolder
            val menuCacheCodecs = CodecPair(JsonCodec(menuJson, 12.toByte()), JsonCodec(menuJson, 13.toByte()), 9.toByte())
            val menuCache = CachedFileStore(
                appDependencies.environment, menuCacheCodecs, (graph.context as Context).cacheDir, 2.toByte()
            )
            val menuDataSource = CachedApiSource((graph.apis as SportApis).menuApi, menuCache)
            // The menu service combines the cached menu source with the remote config.
            val menuService = CompositeService(menuDataSource, remoteConfig, 10.toByte())

            // Notifications and short form video.
            val notificationSubscriptions = NotificationSubscriptions(ioDispatcher, notificationService)
            val notificationPreferencesAdapter = NotificationPreferencesAdapter(notificationService, 20.toByte())
            val notificationHandler = SubscriptionHandler(notificationService, 11.toByte())
            val shortFormConfig = ShortFormConfig(remoteConfig, 1.toByte())
            // Whether the short-form tab shows is read from the remote config once, here.
            val showTab = remoteConfig.currentConfig().psfvConfig.showTab
            val shortFormRepository = ShortFormRepository(shortFormConfig, remoteConfig, appDependencies.environment, showTab)
            val shortFormStore = LocalStore(shortFormRepository, graph.activityTracker as ActivityTracker)
            val stateTracker = graph.activityTracker as ActivityTracker
            val appStateObserver = AppStateObserver()
            appStateObserver.tracker = stateTracker
            val analyticsObserver = AnalyticsObserver(analyticsTracker)
            val trackingRepository = ContentRepository(graph.activityTracker as ActivityTracker, configRepository, analyticsObserver)
            val emptyLoader = DataLoader(15.toByte())
            val usageStore = UsageStore(preferences)
            val reviewBaseContext = graph.context as Context
            val reviewApplicationContext = reviewBaseContext.applicationContext
            // Uses the application context when there is one, and the graph's context otherwise.
            val reviewContext = reviewApplicationContext ?: reviewBaseContext
            val reviewClient = ReviewClient(reviewContext)
            val reviewLoader = DataLoader(reviewClient)
            // The review prompt manager uses the remote config, the usage store, the environment
            // and a loader around the review client.
            val reviewPromptManager = ReviewPromptManager(remoteConfig, usageStore, appDependencies.environment, reviewLoader)

            // Web views.
            val authManager = dependencies.authManager
            val webViewContext = graph.context as Context
            val webSessionContext = graph.context as Context
            // The web session manager uses auth, the global UrlPreferences, the default cookie
            // store and the IO dispatcher. Both web view factories share the same context.
            val webSessionManager = WebSessionManager(
                webSessionContext, authManager, UrlSettings.urlPreferences, CookieStores.DEFAULT, ioDispatcher
            )
            val webComponents = WebComponents(webSessionManager, WebViewFactory(webViewContext), WebViewFactory(webViewContext))

            val carouselApi = (graph.apis as SportApis).topicsCarouselImagesApi
            val carouselMapper = DefaultProvider(20.toByte())
            // The carousel repository's fields are set one by one before it is handed to the
            // store.
            val carouselRepository = CarouselImagesRepository()
            carouselRepository.api = carouselApi
            carouselRepository.remoteConfig = remoteConfig
            carouselRepository.mapper = carouselMapper
            val carouselStore = OdpStore(carouselRepository, remoteConfig, DefaultFactory(20.toByte()), contentRepository)
            val liveConfig = LiveConfig(remoteConfig)
            val topicCodecs = CodecPair(
                JsonCodec(appDependencies.json, 7.toByte()), JsonCodec(appDependencies.json, 8.toByte()), 9.toByte()
            )
            // The topic and short-form loaders each get their own CacheAdapter over the shared
            // fetcher, with separate codec pairs from the app JSON.
            val topicLoader = DataLoader(topicCodecs, CacheAdapter(graph.fetcher as HttpFetcher, 7.toByte()))
            val topicComponents = PlayerComponents(topicLoader, topicMapper, remoteConfig)
            val shortFormCodecs = CodecPair(
                JsonCodec(appDependencies.json, 9.toByte()), JsonCodec(appDependencies.json, 10.toByte()), 9.toByte()
            )
            val shortFormLoader = DataLoader(shortFormCodecs, CacheAdapter(graph.fetcher as HttpFetcher, 7.toByte()))
            val shortFormContentRepository = ShortFormRepository(shortFormLoader, remoteConfig, fallbackLogger)
            val relatedArticleFeature = ArticleFeature(remoteConfig, articleDependencies, 1.toByte())
            val relatedComposer = FeatureComposer(remoteConfig, relatedArticleFeature)
            // Related content combines the related-article composer, the short-form repository,
            // the remote config and auth.
            val relatedContentCache = SegmentCache(
                relatedComposer, shortFormContentRepository, remoteConfig, dependencies.authManager, 9.toByte()
            )
            val localCodecs = CodecPair(
                JsonCodec(appDependencies.json, 11.toByte()), JsonCodec(appDependencies.json, 2.toByte()), 9.toByte()
            )
            // The local file store writes under the graph context, with its own codec pair.
            val localFileStore = LocalFileStore(graph.context as Context, localCodecs)
            val activityAdapter = ServiceAdapter(activityService, ResponseMapper(14.toByte()))
            val topicActivityService = ActivityService(ioDispatcher, contentRepository, topicsRepository)
            // The notification repository combines the notification service, the topic activity
            // service, an error mapper, the IO dispatcher and the activity adapter.
            val notificationRepository = SportRepository(
                notificationService, topicActivityService, ErrorMapper(7.toByte()), ioDispatcher, activityAdapter
            )

            // Follows.
            val followsFetcher = graph.fetcher as HttpFetcher
            val followsHolder = JsonHolder()
            // The follows client uses its own Json instance from the default configurator, not the
            // app's shared JSON.
            val followsJson = JsonFactory.create(JsonConfigurator.DEFAULT)
            val followsConverter = JsonBodyConverter(followsJson, 16.toByte())
            val followsJsonClient = JsonClient(followsConverter)
            val followsFetcherHolder = JsonHolder(followsFetcher)
            followsHolder.value = FollowsClient(followsJsonClient, followsFetcherHolder, 8.toByte())
            // The follows URL is read from the remote config once, at build time.
            val followsUrl = remoteConfig.currentConfig().followsConfig.url
            val followsMapper = FollowsMapper(19.toByte())
            val followsAuthHandler = SubscriptionHandler(dependencies.authManager, 9.toByte())
            // The follows service is built from the client holder, the URL, the mapper and an
            // auth-backed handler.
            val followsService = AppEnvironment(followsHolder, followsUrl, followsMapper, followsAuthHandler)
            val followsAdapter = ServiceAdapter(activityService, ResponseMapper(14.toByte()))
            val followsErrorMapper = ErrorMapper(19.toByte())
            val searchApi = (graph.apis as SportApis).editMySportSearchApi
            // The search repository uses the edit-search API built from the fresh Retrofit
            // builder.
            val searchRepository = SportRepository(searchApi, ioDispatcher, DefaultProvider(10.toByte()))
            val searchComponents = PlayerComponents(searchRepository, dependencies.authManager, remoteConfig)
            val activityHandler = SubscriptionHandler(activityService, RequestQueue())
            val configHolder = JsonHolder(remoteConfig)

            // Media player.
            val playerConfig = PlayerDefaults.config
            val playerContext = graph.context as Context
            val playerComponents = PlayerComponents()
            playerComponents.playerConfig = playerConfig
            playerComponents.analytics = analyticsClient
            // The player is built with the product name and version, a media decoder factory and a
            // UI factory, with subtitles on by default.
            playerComponents.player = SMPBuilder.create(playerContext, "SportAppAndroid", "9.25.0.32547", DefaultProvider(0.toByte()))
                .with(MediaDecoderFactory(playerContext))
                .with(PlayerUiFactory())
                .withSubtitlesDefaultedOn()
                .build()
            val playerFactoryContext = graph.context as Context
            val playerLogger = FallbackLogger()
            val playerExperiment = ExperimentCatalog.playerExperiment
            val playerVariation = optimizelyService.variationFor(playerExperiment)
            var playerVariantEnabled = false
            // The player variant is on only when the assigned variation belongs to the experiment,
            // the feature flags are enabled, a user context exists, and the decision is enabled. A
            // missing context is created and cached on the service.
            if ((playerExperiment.variations as Iterable<*>).contains(playerVariation) &&
                (optimizelyService.featureFlags as FeatureFlags).isEnabled()
            ) {
                var userContext = optimizelyService.userContext as UserContext?
                if (userContext == null) {
                    userContext = optimizelyService.createUserContext()
                    optimizelyService.userContext = userContext
                }
                if (userContext != null) {
                    // DISABLE_DECISION_EVENT makes this decide call skip sending a decision event
                    // to Optimizely.
                    val decision = userContext.decide(
                        playerExperiment.key, DecideOptions.of(DecideOption.DISABLE_DECISION_EVENT)
                    )
                    playerVariantEnabled = decision != null && decision.enabled
                }
            }
            // The factory takes the player components, the playback environment, a logger and the
            // variant flag decided above.
            val playerFactory = PlayerFactory(playerFactoryContext, playerComponents, playbackEnvironment, playerLogger, playerVariantEnabled)

            // Media selector.
            val deviceDescription = DeviceIdentity(appDependencies.toggles).describe()
            val selectorOptions = SelectorOptions.DEFAULT
            val userAgent = UserAgentBuilder("SportAppAndroid", "9.25.0.32547").withProduct("Sport").toString()
            val mediaSet = DeviceIdentity.defaults.mediaSet
            // The selector config uses the default media set. The prefetch config below uses
            // "mobile-cellular-main" instead.
            val mediaSelectorConfig = MediaSelectorConfig(
                deviceDescription, "https://media-selector.example/mediaselector/6/select", userAgent, mediaSet, selectorOptions
            )

            // Reactions.
            val reactionsConfig = remoteConfig
            val reactionsToggles = appDependencies.toggles
            val reactionsAuth = dependencies.authManager
            val reactionsFetcher = graph.fetcher as HttpFetcher
            val reactionButtonEnabled = reactionsConfig.currentConfig().reactionButtonConfig.enabled
            // Reactions need both the named toggle and the remote button setting. If either is
            // off, DisabledReactionsService is used, so callers get the same type.
            val reactionsEnabled =
                (reactionsToggles.toggles as ToggleStore).isEnabled("Reactions in PSFV enabled") && reactionButtonEnabled
            // The reactions service talks to the test environment in debug mode and to live
            // otherwise.
            val reactionsEnvironment = if (AppEnvironment.isDebugMode()) ReactionsEnvironment.TEST else ReactionsEnvironment.LIVE
            val reactionsService: ReactionsService
            if (reactionsEnabled) {
                val reactionsClientId = reactionsConfig.currentConfig().uasConfig.clientId
                val reactionsBinding = ServiceBinding(reactionsAuth, ioDispatcher, 15.toByte())
                // The remote reactions module reuses the shared fetcher and the user-activity
                // client id from the remote config.
                val reactionsModule = NetworkModule(reactionsFetcher, reactionsClientId, reactionsEnvironment)
                reactionsService = RemoteReactionsService(CompositeService(reactionsModule, reactionsBinding, 13.toByte()))
            } else {
                reactionsService = DisabledReactionsService()
            }

            val prefetchContext = graph.context as Context
            val prefetchConfig = MediaSelectorConfig(
                deviceDescription, "https://media-selector.example/mediaselector/6/select", userAgent,
                "mobile-cellular-main", selectorOptions
            )
            // The media prefetcher gets its own prefetch cache and selector config, and runs
            // periodically at the prefetcher's own interval.
            val mediaPrefetcher = MediaPrefetcher(prefetchContext, prefetchConfig, DefaultProvider(0.toByte()), PrefetchCache())
            val prefetchTask = PeriodicTask(MediaPrefetcher.PREFETCH_INTERVAL, PrefetchTask(mediaPrefetcher, 11.toByte()))
            // The AppsFlyer API comes from a fresh Retrofit builder and is wrapped with the remote
            // config in a RemoteClient.
            val appsFlyerApi = ((appDependencies.network.module as NetworkModule).builderFactory as RetrofitBuilderFactory)
                .builder.invoke()
                .build()
                .create(AppsFlyerApi::class.java)
            val appsFlyerClient = RemoteClient(remoteConfig, appsFlyerApi)
            val fetcherHolder = ModuleHolder(graph.fetcher as HttpFetcher)
            // The graph builds the media components from the config observer, the media cache,
            // prefetch, reactions, reporting, config, environment and Optimizely.
            val mediaComponents = graph.buildMediaComponents(
                configObserver, mediaCacheAdapter, prefetchTask, reactionsService, analyticsReporter, remoteConfig,
                appDependencies.environment, optimizelyService
            )
            val connectivityMonitor = ConnectivityMonitors.from(graph.context as Context)
            val graphHttpClient = graph.httpClient as HttpClient
            // CoreDependencies is purely positional, with about fifty arguments. Several of them
            // share a type, so reordering can compile and still wire the wrong object.
            val coreDependencies = CoreDependencies(
                appDependencies.appState, remoteConfig, configRepository, configObserver, shortFormRepository, urlBinding,
                analyticsReporter, optimizelyService, articleComposer, urlPreferences, notificationService, webComponents,
                allSportRepository, topicsToggles, menuService, appDependencies.toggles, appDependencies.hostProvider,
                notificationSubscriptions, notificationPreferencesAdapter, notificationHandler, shortFormStore,
                appStateObserver, deviceInfo, settingsEnvironment, appDependencies.environment, notificationRepository,
                emptyLoader, reviewPromptManager, playbackEnvironment, appDependencies.featureFlags, carouselStore,
                liveConfig, relatedContentCache, localFileStore, dependencies.authManager, trackingRepository,
                topicComponents, followsService, followsAdapter, followsErrorMapper, searchComponents, activityHandler,
                contentRepository, analyticsSink, configHolder, playerFactory, articleFeature, articleListFeature,
                mediaSelectorConfig, connectivityMonitor, graphHttpClient, reactionsService, appsFlyerClient,
                fetcherHolder, mediaComponents
            )
            // requireNonNull throws NullPointerException if applicationContext is null, before the
            // core context is assigned.
            val coreServices = CoreServices(Objects.requireNonNull(applicationContext), coreDependencies)
            SportRepository(bootstrapManager, remoteConfig, dependencies.authManager, ioDispatcher)
            // coreContext is assigned before the flag is set and before the queue opens, so inject
            // and the queued runnables find it set when they read it.
            coreContext = CoreContext(coreDependencies, coreServices)
            globalAuthListener.register()
            coreInitialized = true
            // Opening the queue releases any actions that waited for the graph.
            taskQueue.open()
        }

        // Channels are created once, and only on a BootstrapCompleted state, even when the graph
        // was built at an earlier state.
        if (!notificationChannelsCreated && state is BootstrapCompleted) {
            CookieSyncManager.createInstance(this)
            if (Build.VERSION.SDK_INT >= 26) {
                // The !! throws if the system gives no NotificationManager.
                val notificationManager = getSystemService(NotificationManager::class.java)!!
                val alertsChannel = notificationManager.getNotificationChannel("default")
                // Each channel is created when it is missing or its description differs from the
                // expected text. Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
                if (alertsChannel == null || alertsChannel.description != "Alerts") {
                    NotificationChannels.prepare()
                    notificationManager.createNotificationChannel(NotificationChannel("default", "Alerts", 3))
                }
                val webMediaChannel = notificationManager.getNotificationChannel("web media")
                if (webMediaChannel == null || webMediaChannel.description != "Web Audio/Video") {
                    NotificationChannels.prepare()
                    notificationManager.createNotificationChannel(NotificationChannels.webMedia())
                }
                val nativeMediaChannelId = getString(R.string.native_media_channel_id)
                val nativeMediaChannel = notificationManager.getNotificationChannel(nativeMediaChannelId)
                if (nativeMediaChannel == null || nativeMediaChannel.description != "Native Audio/Video") {
                    NotificationChannels.prepare()
                    val channel = NotificationChannels.nativeMedia(nativeMediaChannelId)
                    // The native media channel is silent in practice: vibration pattern {0},
                    // vibration off and lights off.
                    channel.vibrationPattern = longArrayOf(0L)
                    channel.enableVibration(false)
                    channel.enableLights(false)
                    notificationManager.createNotificationChannel(channel)
                }
            }
            notificationChannelsCreated = true
        }

        // This runs on every step that has a manager, not just once. It sets the update callback,
        // completes the events signal, clears the pending flag and tags the Airship channel.
        if (liveUpdates != null) {
            val updateCallback = ApplicationLambda(this, 0.toByte())
            val updateState = liveUpdates.state
            updateState.onUpdate = updateCallback
            coreContext
            (updateState.events as CompletionSignal).complete(Unit)
            updateState.pending = false
            val tagEditor = ChannelTagEditor(Airship.channel)
            // The tag is taken out of the pending removals before it is added, so apply leaves
            // "live_updates_enabled" on the channel.
            tagEditor.tagsToRemove.remove("live_updates_enabled")
            tagEditor.tagsToAdd.add("live_updates_enabled")
            tagEditor.apply()
        }
    }

    /** Actions dispatched to the application wait here until the core graph exists. */
    override val taskQueue = AppTaskQueue()

    /** Makes the start-up screen's view models; set once onCreate has started the bootstrap. */
    override val viewModelFactory: ViewModelProvider.Factory
        get() = preBootstrapViewModelFactory

    /** The core graph; throws until the first bootstrap step has built it. */
    fun appComponent(): CoreContext = coreContext

    /** Runs [block] with the core graph once it exists; the home-screen widgets' events go through its tracker. */
    override fun withCoreContext(block: (CoreContext) -> Unit) {
        // The widget tracker is bound again to the reporter's tracker on each run, before block
        // receives the core context.
        taskQueue.enqueue(Runnable {
            WidgetEventTracker.bind(coreContext.dependencies.analyticsReporter.tracker)
            block(coreContext)
        })
    }

    /**
     * Same as withCoreContext, so the widget tracker is bound here too.
     */
    override fun withComponent(block: (CoreContext) -> Unit) = withCoreContext(block)

    /** Runs [action] with the player factory once the core graph exists. */
    fun onPlayerHolderCreated(action: (PlayerFactory) -> Unit) {
        // The action runs only once the queue is open, so the player factory it receives is the
        // one in the built graph.
        taskQueue.enqueue(Runnable { action(coreContext.dependencies.playerFactory) })
    }

    /**
     * BUILD_TYPE is compared with "debug" case-sensitively, so with "release" every such check in
     * this class is false. bootstrapCore resumes only when the queued block runs, that is, after
     * the core graph exists.
     */
    private companion object {
        /** Build type this variant is compiled with. */
        const val BUILD_TYPE = "release"

        /**
         * A launched start-up block under its compiled name (ComposeLambda2 kind 0, which nothing in the
         * tree builds): suspends until the application's core graph exists and returns it. The original
         * body is not shown, nor what it did with [module].
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        suspend fun bootstrapCore(app: SportApplicationImpl, module: Any?, scope: kotlinx.coroutines.CoroutineScope): Any? =
            kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
                app.withCoreContext { core -> continuation.resumeWith(Result.success(core)) }
            }
    }
}
