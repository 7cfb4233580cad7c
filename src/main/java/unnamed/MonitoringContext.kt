/** Stand-in for the auth toolkit's monitoring context: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it: the application context and the payload (the client id, or the monitoring queue's list). */
package unnamed

class MonitoringContext {
    @JvmField
    var context: android.content.Context? = null

    @JvmField
    var payload: Any? = null
}
