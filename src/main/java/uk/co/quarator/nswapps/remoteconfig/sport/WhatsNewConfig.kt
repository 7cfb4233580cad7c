/*
 * Serializable what's-new toggle; the nullable message is read from JSON key "message".
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WhatsNewConfig(
    val enabled: Boolean,
    @SerialName("message")
    val availableMessage: WhatsNewMessage?,
)
