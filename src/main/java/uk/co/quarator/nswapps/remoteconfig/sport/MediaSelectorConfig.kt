/*
 * Wraps one URL string; decoding fails if the url key is missing.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MediaSelectorConfig(
    @SerialName("url") val url: String
)
