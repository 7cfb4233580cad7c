package unnamed

/** The network settings and API fields under the names SportApplicationImpl reads. */
val DataSourceConfig.cachePath: String get() = cacheLocation
val DataSourceConfig.loggingEnabled: Boolean get() = enableLogging
val SportApiContainer.editMySportSearchApi get() = searchApi

/** What the application builds before the bootstrap, handed to every bootstrap step. */
class AppDependencies(
    val json: DelegatingAdapter,
    val httpClient: HttpClient,
    val networkSettings: DataSourceConfig,
    val network: AppModuleHolder,
    val timeProvider: TimeProvider,
    val foregroundMonitor: ForegroundMonitor,
    val appState: AppStateHolder,
    val remoteConfig: AppClientHolder,
    val toggles: ToggleProvider,
    val hostProvider: HostProvider,
    val environment: AppEnvironment,
    val featureFlags: AppFeatureFlags,
)
