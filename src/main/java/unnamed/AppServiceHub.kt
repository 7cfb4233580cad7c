package unnamed

import uk.co.quarator.nswapps.remoteconfig.sport.AppConfig
import uk.co.quarator.nswapps.remoteconfig.sport.ServicesConfig

/**
 * The current remote config as the screens read it: its app section (tab URLs) and its services
 * section (search, My Sport, auto refresh), from the holder the bootstrap fills. Both throw before
 * the bootstrap has set a config, as the holder does.
 */
class AppServiceHub(val remoteConfig: AppClientHolder) {
    val servicesConfig: ServicesConfig
        get() = remoteConfig.currentConfig()

    val appConfig: AppConfig
        get() = (remoteConfig.config ?: throw IllegalStateException("No remote config yet")).appConfig

    /** The app section, which the remote config's JSON names "config". */
    val config: AppConfig
        get() = appConfig

    /**
     * Its role as a presence debouncer's pending work (ScheduledDebouncer.pending, DispatchRunnable3
     * kind 11): the holder of the scheduled future ([context], an EventHolder) and the
     * auth toolkit's dependencies ([authDeps], an AuthToolkitDependencies) whose idcta polling service's task is cancelled
     * with it. What fills them is not shown.
     */
    @JvmField
    var context: Any? = null

    @JvmField
    var authDeps: Any? = null
}
