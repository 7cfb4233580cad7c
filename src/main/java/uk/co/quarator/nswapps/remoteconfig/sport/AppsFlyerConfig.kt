/*
 * Wraps a single required key string read from remote config.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppsFlyerConfig(
    @SerialName("key")
    val key: String
)
