/*
 * Holds one what's-new message decoded with kotlinx.serialization: heading, text, image URL,
 * button config and analytics label.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The message and statsLabel properties map to the serialized keys "text" and "analyticsLabel",
 * not to their Kotlin names.
 */
@Keep
@Serializable
data class WhatsNewMessage(
    val uniqueId: String,
    val heading: String,
    @SerialName("text") val message: String,
    val imageUrl: String,
    val button: WhatsNewActionConfig,
    @SerialName("analyticsLabel") val statsLabel: String,
)
