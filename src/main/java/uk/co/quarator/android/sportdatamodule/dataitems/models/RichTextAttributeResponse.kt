/*
 * Describes one attribute applied to a span of rich text, located by its range, with an optional
 * link.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.android.sportdatamodule.dataitems.models.RichTextAttributeTypeResponse as RichTextAttributeType

/**
 * The attribute type is RichTextAttributeTypeResponse, imported under a shorter alias; link is
 * nullable.
 */
@Serializable
data class RichTextAttributeResponse(
    @SerialName("attribute") val attribute: RichTextAttributeType,
    @SerialName("range") val range: RichTextRangeResponse,
    @SerialName("link") val link: SportLinkResponse?,
)
