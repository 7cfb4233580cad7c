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
    ): MediaComponents = MediaComponents()
}

/** What the media features share; nothing reads a part of it, so it keeps none of the parts it is built from. */
class MediaComponents
