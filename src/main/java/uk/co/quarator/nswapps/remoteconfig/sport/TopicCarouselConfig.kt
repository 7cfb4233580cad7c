/*
 * Topic carousel settings from remote config: an on/off flag and an item count limit.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TopicCarouselConfig(
    @SerialName("enabled") val enabled: Boolean,
    @SerialName("itemLimit") val followsLimit: Int

)
