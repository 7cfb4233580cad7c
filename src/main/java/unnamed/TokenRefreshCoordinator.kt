/** Stand-in for the auth toolkit's token refresh coordinator: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. */
package unnamed

class TokenRefreshCoordinator(
    @JvmField val manager: AuthManagerCore,
    @JvmField val repository: ConfigResolver,
    @JvmField val reporter: Any?,
)
