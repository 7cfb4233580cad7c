/** Stand-in for the auth toolkit's component set (read back by createSessionHandler): the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. */
package unnamed

class AuthComponents(
    @JvmField val manager: Any?,
    @JvmField val host: Any?,
    @JvmField val monitoring: Any?,
    @JvmField val executor: Any?,
    @JvmField val refresher: Any?,
    @JvmField val secureStore: Any?,
    @JvmField val setters: Any?,
    @JvmField val repository: Any?,
    @JvmField val circuitBreaker: Any?,
)
