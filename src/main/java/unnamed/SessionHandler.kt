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
    @JvmField val repository: ConfigResolver,
    @JvmField val circuitBreaker: CircuitBreaker,
) {
    /** What the handler keeps between requests: when a retry was last queued (SwitchedAction kind 17). */
    @JvmField
    val state = SessionHandlerState()

    /**
     * Queues a retry on the handler's executor (SwitchedAction kind 17 hands it a TaggedWrapper
     * holding the RetryCallback); the wrapped retry runs there.
     */
    fun submit(task: TaggedWrapper) {
        executor.execute { (task.value as Runnable).run() }
    }
}

/** A session handler's kept state; [lastAttempt] is on the elapsed-realtime clock. */
class SessionHandlerState {
    @JvmField
    var lastAttempt: java.util.Date? = null
}
