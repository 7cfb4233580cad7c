package unnamed

import uk.co.quarator.nswapps.remoteconfig.sport.ServicesConfig

/**
 * The current remote services config, read through the app's remote config holder (AppClientHolder,
 * which the bootstrap fills). TaggedHolder3 reads current(), TopicCarousel2 config(); both throw
 * before the bootstrap set a config, as AppClientHolder.currentConfig does.
 */
class ConfigProvider(private val holder: AppClientHolder) {
    fun current(): ServicesConfig = holder.currentConfig()

    fun config(): ServicesConfig = holder.currentConfig()
}
