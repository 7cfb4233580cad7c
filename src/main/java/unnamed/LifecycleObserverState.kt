/**
 * Stand-in for the auth toolkit's app lifecycle state (the activity tracker it watches, the launch
 * task to run when the app comes to the foreground, whether that run is still pending, and the
 * foreground handler): the sign-in SDK is not rebuilt, so this keeps what its set-up
 * (AuthToolkitUtils.initAuthToolkit) hands it.
 */
package unnamed

class LifecycleObserverState(@JvmField val tracker: ActivityTracker) {
    @JvmField
    var launchTask: LaunchTask? = null

    @JvmField
    var pending: Boolean = true

    @JvmField
    var foregroundHandler: ForegroundHandler? = null
}
