/*
 * Holds an enabled flag and a URL, and both are required when decoding.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationsConfig(
    @SerialName("enabled") val enabled: Boolean,
    @SerialName("url") val url: String
)
