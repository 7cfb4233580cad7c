/*
 * UAS settings decoded from remote config JSON: an enable flag, a client ID and a URL, every key
 * required.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UasConfig(
    @SerialName("enabled") val enabled: Boolean,
    @SerialName("clientId") val clientId: String,
    @SerialName("url") val url: String
)
