/** Stand-in for the auth toolkit's sign-in scheduler: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it: the cookie sync's scheduler (cookie sync, client config, executor, session, refresher) or the foreground one (auth manager, refresh coordinator, executor, token store). */
package unnamed

class SignInScheduler private constructor(@JvmField val parts: List<Any?>) {
    constructor(cookieSync: CookieSync, clientConfig: Any?, executor: java.util.concurrent.ScheduledExecutorService, session: Any?, refresher: SessionRefresher) :
        this(listOf(cookieSync, clientConfig, executor, session, refresher))

    constructor(manager: AuthManagerCore, coordinator: TokenRefreshCoordinator, executor: java.util.concurrent.ScheduledExecutorService, tokenStore: SecureStore) :
        this(listOf(manager, coordinator, executor, tokenStore))
}
