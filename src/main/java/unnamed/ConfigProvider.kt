package unnamed

import uk.co.quarator.nswapps.remoteconfig.sport.ServicesConfig

/**
 * The current remote services config, read through the app's remote config holder (AppClientHolder,
 * which the bootstrap fills). TaggedHolder3 and TelemetryHub read current(), TopicCarousel2 config(),
 * DelegatingAdapter getConfig(); all throw before the bootstrap set a config, as
 * AppClientHolder.currentConfig does.
 */
class ConfigProvider(private val holder: AppClientHolder) {
    fun current(): ServicesConfig = holder.currentConfig()

    fun config(): ServicesConfig = holder.currentConfig()

    fun getConfig(): ServicesConfig = holder.currentConfig()
}
