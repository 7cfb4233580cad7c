/** Stand-in for the auth toolkit's auto sign-in manager; auto sign-in stays off here: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. */
package unnamed

class AutoSignInManager(
    @JvmField val session: Any?,
    @JvmField val tokenManager: TokenManager,
    @JvmField val clientConfig: Any?,
    @JvmField val networkMonitor: Any?,
    @JvmField val scheduler: SignInScheduler,
    @JvmField val factory: SimpleFactory,
    @JvmField val context: android.content.Context,
) {
    /** Whether auto sign-in is on: never, as no sign-in service is reached. */
    @JvmField
    val enabled: Boolean = false
}
