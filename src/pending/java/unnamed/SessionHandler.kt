/** Stand-in for the auth toolkit's session handler (the client and the components it works with): the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. */
package unnamed

class SessionHandler(
    @JvmField val client: Any?,
    @JvmField val manager: AuthManagerCore,
    @JvmField val host: ExtractorHost,
    @JvmField val monitoring: MonitoringContext,
    @JvmField val refresher: TokenRefreshCoordinator,
    @JvmField val secureStore: SecureStore,
    @JvmField val setters: Any?,
    @JvmField val executor: java.util.concurrent.ScheduledExecutorService,
    @JvmField val repository: IdctaConfigRepository,
    @JvmField val circuitBreaker: CircuitBreaker,
)
