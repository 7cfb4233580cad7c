package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import uk.co.quarator.android.sport.SportApplicationImpl

/**
 * The app's analytics graph of the older screens: the AnalyticsSender that every analytics
 * component is built on, and the components themselves, each made once on first use by the
 * DependencyProvider kind that builds it. The auth toolkit's set-up (AuthToolkitUtils) keeps its
 * providers, component config, support and reporter here too.
 */
object AnalyticsProvider {
    /** The sender the components are built on; set by the app's start-up ([start]) before the first component is used. */
    @JvmStatic
    lateinit var sender: AnalyticsSender

    @JvmField val sessionManager: Lazy<Any?> = lazy(DependencyProvider(1.toByte()))
    @JvmField val lazySender: Lazy<Any?> = lazy(DependencyProvider(2.toByte()))
    @JvmField val wrappedSource: Lazy<Any?> = lazy(DependencyProvider(3.toByte()))
    @JvmField val networkMonitor: Lazy<Any?> = lazy(DependencyProvider(8.toByte()))
    @JvmField val tracker: Lazy<Any?> = lazy(DependencyProvider(9.toByte()))
    @JvmField val configLoader: Lazy<Any?> = lazy(DependencyProvider(14.toByte()))
    @JvmField val errorReporter: Lazy<Any?> = lazy(DependencyProvider(17.toByte()))

    @JvmStatic var tokenProvider: Any? = null
    @JvmStatic var userProvider: Any? = null
    @JvmStatic var profileProvider: Any? = null
    @JvmStatic var config: Any? = null
    @JvmStatic var support: Any? = null
    @JvmStatic var reporter: Any? = null

    @JvmStatic
    fun core(): AnalyticsSender = sender

    /**
     * Makes the app's sender once the bootstrap has the remote config (SportApplicationImpl's first
     * bootstrap step): the Echo tracker of the start-up task (SuspendTask2 mode 1), set up with the
     * sign-in settings of the remote config and the app's stats settings; the user's tracking setting
     * ("trackingEnabled" in the default preferences, the settings screen's switch); and the web user
     * agent of [application]; it is the app-wide event reporter too. The task reads no receiver;
     * nothing reads the sender's helper.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun start(application: SportApplicationImpl, remoteConfig: AppClientHolder) {
        val services = remoteConfig.currentConfig()
        val authConfig = AuthConfig(services.uasConfig.clientId, services.accountConfig.idctaConfigUrl, services.accountConfig.enabled)
        val statsConfig = StatsConfig("SportAppAndroid", null, false, AppEnvironment.isDebugMode())
        val task = SuspendTask2(null, authConfig, statsConfig, AppBootstrapArgs(application) { ConfigProvider(remoteConfig) }, null)
        val tracker = SharedHelpers.runBlocking(EmptyCoroutineContext, task as suspend CoroutineScope.() -> Any?) as EchoTracker
        val settings = TrackingSettings(NotificationTagStore(PreferenceUtils.defaultPreferences(application), 2.toByte()))
        sender = AnalyticsSender(tracker, settings, null, ResponseHolder(application, null, null))
        // The app-wide reporter (the view models' event sinks, the sign-in screens) sends through it.
        AnalyticsHub.reporter = AnalyticsHub.Reporter { group, action, properties -> AnalyticsSender.sendEvent(sender, group, action, properties, 8) }
    }

    @JvmStatic
    fun instance(): AnalyticsProvider = this

    @JvmStatic
    fun sessionManager(): SessionManager = sessionManager.value as SessionManager

    @JvmStatic
    fun configLoader(): ConfigLoader = configLoader.value as ConfigLoader

    /**
     * The analytics facade the settings screens send through (NotificationPreferenceHolder): the
     * sender as its client, or null while the app has not set the sender yet.
     */
    @JvmStatic
    fun get(): Analytics? = if (::sender.isInitialized) Analytics(sender) else null
}
