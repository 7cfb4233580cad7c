package unnamed

import uk.co.quarator.nswapps.remoteconfig.sport.AppConfig
import uk.co.quarator.nswapps.remoteconfig.sport.ServicesConfig

/**
 * Where the app's configuration is read: the services part of the remote config and the app part
 * (AttributeReader kind 12 builds the homepage URL from both); [registry] is the host that route
 * lists attach to, and register() attaches one (AttributeReader kind 11).
 */
interface ConfigSource {
    val registry: Any?

    fun remoteConfig(): ServicesConfig

    fun appConfig(): AppConfig

    fun register(routes: AttributeReader, target: AttachTarget, immediate: Boolean)

    /**
     * The config source that holds the loaded configuration behind this one (the Gama tracker's
     * set-up in ScreenSetupAction reads its remote config through it: holder.remoteConfig().gamaConfig).
     */
    val holder: Any?
}
