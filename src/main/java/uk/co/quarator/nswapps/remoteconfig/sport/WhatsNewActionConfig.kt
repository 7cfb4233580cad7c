/*
 * Serializable action button; JSON key "link" fills url, and both fields are required.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WhatsNewActionConfig(
    @SerialName("link")
    val url: String,
    @SerialName("text")
    val text: String,
)
