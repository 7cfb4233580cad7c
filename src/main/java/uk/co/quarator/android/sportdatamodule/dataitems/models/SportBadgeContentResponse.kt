/*
 * Decodes a badge's text, content type and style from the JSON keys text, type and style.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.android.sportdatamodule.dataitems.models.BadgeContentStyleResponse as BadgeStyle

/**
 * No field is nullable or has a default, so each key is required.
 */
@Serializable
data class SportBadgeContentResponse(
    @SerialName("text") val text: String,
    @SerialName("type") val badgeContentTypeResponse: BadgeContentTypeResponse,
    @SerialName("style") val style: BadgeStyle,
)
