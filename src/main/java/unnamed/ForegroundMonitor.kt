package unnamed

/**
 * Built by variant it watches whether the app is in the foreground through [callbacks], which the
 * application registers. Built with the remote config and environment it is the URL monitor of
 * the URL preferences.
 */
class ForegroundMonitor private constructor(val variant: Byte, val remoteConfig: AppClientHolder?, val environment: AppEnvironment?) {
    constructor(variant: Byte) : this(variant, null, null)

    constructor(remoteConfig: AppClientHolder, environment: AppEnvironment, variant: Byte) : this(variant, remoteConfig, environment)

    /** Told when the app comes to or leaves the foreground. */
    val listeners = ArrayList<ForegroundListener>()

    val callbacks: Any = LifecycleCallbacks(TypeDispatcher(null, listeners, variant))
}
