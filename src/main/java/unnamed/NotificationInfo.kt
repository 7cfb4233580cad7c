package unnamed

import uk.co.quarator.nswapps.remoteconfig.sport.ServicesConfig

/**
 * The remote configuration source the topics carousel reads (TaggedHolder4 kind 13: the
 * carousel's enabled flag and its follows limit, both in ServicesConfig.topicsCarouselConfig).
 * Which class provides it is not shown in the tree.
 */
interface NotificationInfo {
    fun getAppConfig(): ServicesConfig
}
