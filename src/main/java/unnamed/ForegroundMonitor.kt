package unnamed

/**
 * Built by variant it watches whether the app is in the foreground through [callbacks], which the
 * application registers. Built with the remote config and environment it is the URL monitor of
 * the URL preferences.
 */
class ForegroundMonitor private constructor(val variant: Byte, val remoteConfig: AppClientHolder?, val environment: AppEnvironment?) {
    constructor(variant: Byte) : this(variant, null, null)

    constructor(remoteConfig: AppClientHolder, environment: AppEnvironment, variant: Byte) : this(variant, remoteConfig, environment)

    val callbacks: Any = LifecycleCallbacks()

    val inForeground: Boolean get() = (callbacks as LifecycleCallbacks).inForeground
}
