/*
 * Holds a required flag and an integer refresh interval, and decoding fails if either key is
 * missing.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AutoRefreshTimeConfig(
    @SerialName("enabled")
    val enabled: Boolean,
    @SerialName("refreshTimeInMin")
    val refreshTimeInMin: Int
)
