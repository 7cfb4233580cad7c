/*
 * Search settings decoded from remote config JSON: an on/off flag and two URL strings, every key
 * required.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchConfig(
    @SerialName("enabled") val enabled: Boolean,
    @SerialName("integratedUrl") val integratedUrl: String,
    @SerialName("url") val url: String
)
