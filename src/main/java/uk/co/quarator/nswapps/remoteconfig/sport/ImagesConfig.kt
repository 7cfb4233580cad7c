/*
 * Decodes a required enabled flag and url string for images.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImagesConfig(
    @SerialName("enabled")
    val enabled: Boolean,
    @SerialName("url")
    val url: String
)
