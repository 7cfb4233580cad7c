package unnamed

import uk.co.quarator.android.sport.SportApplicationImpl

/**
 * What the start-up analytics set-up task (SuspendTask2 mode 1) is handed: the application and the
 * factory of the remote config provider it builds the ServiceHelper with. The task reads both
 * fields from Java; AnalyticsProvider.start starts that task (the tree does not show what did).
 */
class AppBootstrapArgs(
    @JvmField val application: SportApplicationImpl,
    @JvmField val configProviderFactory: ConfigProviderFactory,
)

/** Makes the remote config provider on demand (SuspendTask2 mode 1 calls invoke()). */
fun interface ConfigProviderFactory {
    fun invoke(): ConfigProvider
}
