package unnamed

/** The handle of something a [Launcher] started (MathUtils2.launchDefault passes one in and gets one back). */
interface LaunchHandle
