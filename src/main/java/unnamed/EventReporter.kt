/**
 * Stand-in for the auth toolkit's event reporter (network client and monitoring client; the only
 * kind called, 11): the sign-in SDK is not rebuilt (no monitoring service here), so this only keeps
 * what its set-up (AuthToolkitUtils.initAuthToolkit) hands it.
 */
package unnamed

class EventReporter(
    @JvmField val client: Any?,
    @JvmField val monitoring: MonitoringClient,
    @JvmField val kind: Byte,
) {
    /** Logs an error the toolkit caught (the network monitor's receiver); nothing is sent. */
    fun error(message: String, throwable: Throwable) {
        android.util.Log.e("AuthToolkit", message, throwable)
    }
}
