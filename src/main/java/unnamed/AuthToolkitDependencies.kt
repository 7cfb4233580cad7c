/*
 * Holds the auth toolkit's 29 collaborators and settings as one immutable data class, so equality,
 * hashing, copy and destructuring all span every property. The import aliases map each declared
 * type name onto another class in this package, so the type a field really has is the class named
 * on the left of its alias.
 */
package unnamed

import java.util.concurrent.ScheduledExecutorService
// The toolkit's set-up (AuthToolkitUtils.initAuthToolkit) names the fields' types otherwise; the names below
// are other classes in this tree, so each is read as the set-up's type.
import unnamed.LifecycleObserverState as ScheduledDebouncer
import unnamed.CallbackHandler as AuthFlowTracker
import unnamed.MonitoringContext as PlayerBridge
import unnamed.EventReporter as MultiTypeHolder3
import unnamed.SimpleFactory as ScopeHolder
import unnamed.ComponentConfigHolder as DiskCache
import unnamed.SecureStore as SessionManager2
import unnamed.NodeSetters as AirshipBootstrap
import unnamed.SessionRefresher as ClientWrapper
import unnamed.TokenManager as TokenStore
import unnamed.DeviceInfo as MultiTypeHolder
import unnamed.NetworkMonitor as ProviderReader
import unnamed.PendingQueue as ConfigProvider
import unnamed.SignInStorage as AdSdkManager
import unnamed.EventBus as SpanMatcher
import unnamed.NodeHolder as ComposeLayoutHelper
import unnamed.SignInScheduler as TokenCoordinator
import unnamed.AutoSignInManager as RetryPolicy
import unnamed.IdctaPoller as SettingsStore
import unnamed.ProfileManager as AesMediaHelper
import unnamed.SignInLaunchParts as AppLaunchController

/**
 * All properties are constructor parameters without defaults, so each must be supplied;
 * tokenEncryptionKey and clientId are both String, so a positional call can swap them without a
 * type error, and named arguments avoid that.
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
