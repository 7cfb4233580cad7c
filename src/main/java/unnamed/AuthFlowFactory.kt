/** Stand-in for the auth toolkit's sign-in flow factory: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. */
package unnamed

class AuthFlowFactory(
    @JvmField val clientConfig: Any?,
    @JvmField val repository: IdctaConfigRepository,
    @JvmField val handler: CallbackHandler,
    @JvmField val configHolder: Any?,
    @JvmField val refresher: SessionRefresher,
    @JvmField val profileObserver: ProfileObserver,
    @JvmField val deviceInfo: Any?,
    @JvmField val remoteConfig: Any?,
    @JvmField val session: Any?,
    @JvmField val isAutomotive: Boolean,
    @JvmField val tokenManager: TokenManager,
    @JvmField val eventBus: Any?,
    @JvmField val profileManager: ProfileManager,
)
