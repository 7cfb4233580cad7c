package unnamed

/**
 * The app's analytics graph of the older screens: the AnalyticsSender that every analytics
 * component is built on, and the components themselves, each made once on first use by the
 * DependencyProvider kind that builds it. The auth toolkit's set-up (AuthToolkitUtils) keeps its
 * providers, component config, support and reporter here too.
 */
object AnalyticsProvider {
    /** The sender the components are built on; set by the app before the first component is used. */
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

    @JvmStatic
    fun instance(): AnalyticsProvider = this

    @JvmStatic
    fun sessionManager(): SessionManager = sessionManager.value as SessionManager

    @JvmStatic
    fun configLoader(): ConfigLoader = configLoader.value as ConfigLoader

    @JvmStatic
    fun tracker(): AnalyticsTracker2 = tracker.value as AnalyticsTracker2

    /**
     * The analytics facade the settings screens send through (NotificationPreferenceHolder): the
     * sender as its client, or null while the app has not set the sender yet.
     */
    @JvmStatic
    fun get(): Analytics? = if (::sender.isInitialized) Analytics(sender) else null
}
