/*
 * Describes What's New settings: an enabled flag plus an optional message, read by
 * kotlinx.serialization from the JSON key "message".
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class WhatsNewConfig(
    val enabled: Boolean,
    @SerialName("message")
    val availableMessage: WhatsNewMessage?,
)
