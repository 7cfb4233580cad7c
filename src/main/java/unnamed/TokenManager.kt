/** Stand-in for the auth toolkit's token manager (auth store, token cache, reporter, token registry, sign-in storage): the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. */
package unnamed

class TokenManager(
    @JvmField val authStore: AuthStore,
    @JvmField val tokenCache: Any?,
    @JvmField val reporter: Any?,
    @JvmField val registry: TokenRegistry,
    @JvmField val storage: SignInStorage,
)
