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
}
