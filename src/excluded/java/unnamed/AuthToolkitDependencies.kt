package unnamed

import java.util.concurrent.ScheduledExecutorService

/**
 * Every collaborator the auth toolkit needs, gathered into one value. Being a data class, equals,
 * hashCode and copy() cover every field, including tokenEncryptionKey and clientId.
 */
data class AuthToolkitDependencies(
    val presenceDetector: ScheduledDebouncer,
    val tokenEncryptionKey: String,
    val v5config: ClientConfig,
    val factory: WebViewCompatHelper,
    val clock: AuthFlowTracker,
    val currentThreadWorker: PlayerBridge,
    val backgroundExecutor: ScheduledExecutorService,
    val configRepo: RequestSession,
    val reporter: MultiTypeHolder3,
    val idctaConfigRepo: ConfigResolver,
    val acmeHttpClient: DependencyContainer,
    val signOutRunnableExecutor: ScopeHolder,
    val federatedFlowProvider: DiskCache,
    val activeUserAccessTokenValidator: SessionManager2,
    val mainThreadHandler: AirshipBootstrap,
    val authTokenProvider: ClientWrapper,
    val simpleStore: TokenStore,
    val signInLauncher: MultiTypeHolder,
    val loginProviderReader: ProviderReader,
    val buildConfigProvider: ConfigProvider,
    val loginProviderWriter: AdSdkManager,
    val idGenerator: SpanMatcher,
    val facade: ComposeLayoutHelper,
    val tokenRefreshCoordinator: TokenCoordinator,
    val autoSignInPerformer: RetryPolicy,
    val idctaPollingService: SettingsStore,
    val alexaLinkingPerformer: AesMediaHelper,
    val clientId: String,
    val magicLinkVerifyRepository: AppLaunchController,
)
