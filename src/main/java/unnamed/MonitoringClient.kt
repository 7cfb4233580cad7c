/** Stand-in for the auth toolkit's monitoring client (its endpoint and monitoring context): the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. */
package unnamed

class MonitoringClient(
    @JvmField val endpoint: Any?,
    @JvmField val context: MonitoringContext,
)
