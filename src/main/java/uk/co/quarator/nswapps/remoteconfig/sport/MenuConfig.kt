/*
 * Pairs an on/off flag with a URL; decoding fails unless both keys are present.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MenuConfig(
    @SerialName("enabled") val enabled: Boolean,
    @SerialName("url") val url: String
)
