/** Stand-in for the auth toolkit's auth manager: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. */
package unnamed

class AuthManagerCore(
    @JvmField val clientConfig: Any?,
    @JvmField val tokenManager: TokenManager,
    @JvmField val client: Any?,
    @JvmField val nodeHolder: NodeHolder,
    @JvmField val session: Any?,
    @JvmField val flowFactory: AuthFlowFactory,
    @JvmField val isAutomotive: Boolean,
    @JvmField val support: SharedSupport,
    @JvmField val repository: ConfigResolver,
    @JvmField val resultMapper: Any?,
    @JvmField val retryPolicy: Any?,
    @JvmField val workFactory: SimpleFactory,
    @JvmField val reporter: Any?,
    @JvmField val autoSignIn: AutoSignInManager,
    @JvmField val scheduler: SignInScheduler,
    @JvmField val autoSignInStore: LocalSharedPrefsDataStore,
    @JvmField val storage: SignInStorage,
)
