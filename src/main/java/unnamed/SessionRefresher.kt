/** Stand-in for the auth toolkit's session refresher: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. */
package unnamed

class SessionRefresher(
    @JvmField val client: Any?,
    @JvmField val repository: ConfigResolver,
    @JvmField val tokenManager: TokenManager,
    @JvmField val clientId: String?,
    @JvmField val marker: MarkerValue,
    @JvmField val handler: CallbackHandler,
    @JvmField val session: Any?,
)
