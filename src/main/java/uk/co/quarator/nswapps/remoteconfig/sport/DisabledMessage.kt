/*
 * Decodes a title, body text and two store link labels from same-named JSON keys.
 */
package uk.co.quarator.nswapps.remoteconfig.sport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so every key must be present.
 */
@Serializable
data class DisabledMessage(
    @SerialName("title")
    val title: String,
    @SerialName("text")
    val text: String,
    @SerialName("playStoreLinkText")
    val playStoreLinkText: String,
    @SerialName("amazonStoreLinkText")
    val amazonStoreLinkText: String,
)
