package unnamed

/**
 * Everything the application builds on the first bootstrap step, for the screens and services
 * that need it (through the core context).
 */
class CoreDependencies(
    val appState: Any?,
    val remoteConfig: AppClientHolder,
    val configRepository: Any?,
    val configObserver: Any?,
    val shortFormRepository: Any?,
    val urlBinding: Any?,
    val analyticsReporter: AnalyticsReporter,
    val optimizelyService: OptimizelyService,
    val articleComposer: Any?,
    val urlPreferences: Any?,
    val notificationService: Any?,
    val webComponents: Any?,
    val allSportRepository: Any?,
    val topicsToggles: Any?,
    val menuService: Any?,
    val toggles: Any?,
    val hostProvider: Any?,
    val notificationSubscriptions: Any?,
    val notificationPreferencesAdapter: Any?,
    val notificationHandler: Any?,
    val shortFormStore: Any?,
    val appStateObserver: Any?,
    val deviceInfo: Any?,
    val settingsEnvironment: AppEnvironment,
    val environment: Any?,
    val notificationRepository: Any?,
    val emptyLoader: Any?,
    val reviewPromptManager: Any?,
    val playbackEnvironment: Any?,
    val featureFlags: Any?,
    val carouselStore: Any?,
    val liveConfig: Any?,
    val relatedContentCache: Any?,
    val localFileStore: Any?,
    val authManager: AuthManager,
    val trackingRepository: Any?,
    val topicComponents: Any?,
    val followsService: Any?,
    val followsAdapter: Any?,
    val followsErrorMapper: Any?,
    val searchComponents: Any?,
    val activityHandler: Any?,
    val contentRepository: Any?,
    val analyticsSink: Any?,
    val configHolder: Any?,
    val playerFactory: PlayerFactory,
    val articleFeature: Any?,
    val articleListFeature: Any?,
    val mediaSelectorConfig: MediaSelectorConfig,
    val connectivityMonitor: Any?,
    val graphHttpClient: Any?,
    val reactionsService: ReactionsService,
    val appsFlyerClient: Any?,
    val fetcherHolder: Any?,
    val mediaComponents: MediaComponents,
) {
    /**
     * The third dependency (configRepository) under its compiled name: the follow prompt hands it to
     * its dialog as the requester (ComposeLambda4: a.c), which the dialog does not read.
     */
    @JvmField
    val c: Any? = configRepository
}
