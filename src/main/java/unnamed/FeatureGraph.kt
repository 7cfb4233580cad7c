package unnamed

/**
 * The parts the features are built from, filled in by the application on the first bootstrap step.
 */
class FeatureGraph {
    var context: Any? = null
    var apis: Any? = null
    var activityTracker: Any? = null
    var httpClient: Any? = null
    var json: Any? = null
    var fetcher: Any? = null

    fun buildMediaComponents(
        configObserver: ConfigObserver,
        cache: CacheAdapter,
        prefetchTask: PeriodicTask,
        reactionsService: ReactionsService,
        analyticsReporter: AnalyticsReporter,
        remoteConfig: AppClientHolder,
        environment: AppEnvironment,
        optimizelyService: OptimizelyService,
    ): MediaComponents = MediaComponents(
        configObserver, cache, prefetchTask, reactionsService, analyticsReporter, remoteConfig, environment, optimizelyService
    )
}

/** What the media features share. */
class MediaComponents(
    val configObserver: ConfigObserver,
    val cache: CacheAdapter,
    val prefetchTask: PeriodicTask,
    val reactionsService: ReactionsService,
    val analyticsReporter: AnalyticsReporter,
    val remoteConfig: AppClientHolder,
    val environment: AppEnvironment,
    val optimizelyService: OptimizelyService,
)
