/*
 * Remote configuration pair of an on/off flag and a URL, both required when decoding.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AllSportConfig(
  @SerialName("enabled") val enabled: Boolean,
  @SerialName("url") val url: String,
)
