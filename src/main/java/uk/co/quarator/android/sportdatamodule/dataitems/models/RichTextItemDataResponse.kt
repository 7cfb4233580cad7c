/*
 * Pairs text with attributes whose ranges index into that text.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Attributes default to an empty list, so a payload without that key still decodes.
 */
@Serializable
data class RichTextItemDataResponse(
    @SerialName("text") val text: String,
    @SerialName("attributes") val attributes: List<RichTextAttributeResponse> = emptyList(),
)
