/*
 * Serializable what's-new content with a button; JSON keys "text" and "analyticsLabel" fill
 * message and statsLabel, and every field is required.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WhatsNewMessage(
    val uniqueId: String,
    val heading: String,
    @SerialName("text")
    val message: String,
    val imageUrl: String,
    val button: WhatsNewActionConfig,
    @SerialName("analyticsLabel")
    val statsLabel: String,
)
