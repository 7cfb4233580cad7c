/*
 * Holds an enabled flag and a URL; decoding needs both keys present.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MySportConfig(
    @SerialName("enabled") val enabled: Boolean,
    @SerialName("url") val url: String
)
