/**
 * Stand-in for the auth toolkit's dependency set: the sign-in SDK is not rebuilt (no sign-in
 * service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it,
 * in that order; the set-up reads back the event bus, reporter, identity repository, token manager
 * and component config (the config holder).
 */
package unnamed

class AuthDependencies(
    @JvmField val observerState: LifecycleObserverState,
    @JvmField val userAgent: String,
    @JvmField val clientConfig: Any?,
    @JvmField val layoutAnchors: LayoutAnchors,
    @JvmField val refreshHandler: CallbackHandler,
    @JvmField val monitoringQueue: MonitoringContext,
    @JvmField val workExecutor: java.util.concurrent.ScheduledExecutorService,
    @JvmField val requestSession: Any?,
    @JvmField val reporter: EventReporter,
    @JvmField val idctaRepository: IdctaConfigRepository,
    @JvmField val networkClient: NetworkClient,
    @JvmField val workFactory: SimpleFactory,
    @JvmField val componentConfig: Any?,
    @JvmField val tokenStore: SecureStore,
    @JvmField val nodeSetters: Any?,
    @JvmField val sessionRefresher: SessionRefresher,
    @JvmField val tokenManager: TokenManager,
    @JvmField val deviceInfo: Any?,
    @JvmField val networkMonitor: Any?,
    @JvmField val pendingQueue: PendingQueue,
    @JvmField val signInStorage: SignInStorage,
    @JvmField val eventBus: Any?,
    @JvmField val nodeHolder: NodeHolder,
    @JvmField val signInScheduler: SignInScheduler,
    @JvmField val autoSignInManager: AutoSignInManager,
    @JvmField val idctaPoller: IdctaPoller,
    @JvmField val profileManager: ProfileManager,
    @JvmField val clientId: String?,
    @JvmField val launchHolder: Any?,
) {
    /** The settings service's slot for its scheduled task (DispatchRunnable3 kind 11 cancels it under this lock). */
    @JvmField
    val settings: AuthSettings = AuthSettings()
}

/** The auth toolkit's settings service as its timers see it: [tertiary] holds its scheduled future, or null. */
class AuthSettings {
    @JvmField
    var tertiary: Any? = null
}
