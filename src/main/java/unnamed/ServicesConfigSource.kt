package unnamed

import uk.co.quarator.nswapps.remoteconfig.sport.AppConfig
import uk.co.quarator.nswapps.remoteconfig.sport.ServicesConfig

/**
 * The current remote config as the Gama feature reads it (NavigationViewModel.clock's config
 * source; the content root's set-up reads holder.remoteConfig().gamaConfig). It is its own holder
 * and holds no route registry.
 */
class ServicesConfigSource(@JvmField val remoteConfig: AppClientHolder) : ConfigSource {
    override val registry: Any? get() = null

    override val holder: Any? get() = this

    override fun remoteConfig(): ServicesConfig = remoteConfig.currentConfig()

    override fun appConfig(): AppConfig =
        (remoteConfig.config ?: throw IllegalStateException("No remote config yet")).appConfig

    override fun register(routes: AttributeReader, target: AttachTarget, immediate: Boolean) {
        throw UnsupportedOperationException("The remote config holds no route registry")
    }
}
