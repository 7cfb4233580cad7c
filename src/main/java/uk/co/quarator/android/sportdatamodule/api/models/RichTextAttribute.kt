/*
 * Holds one styling attribute for a range of rich text, with an optional link, and is read from
 * and written to JSON through Moshi.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.quarator.android.sportdatamodule.dataitems.models.RichTextAttributeTypeResponse as RichTextAttributeType

@JsonClass(generateAdapter = true)
data class RichTextAttribute(
  @Json(name = "attribute") val attribute: RichTextAttributeType,
  @Json(name = "range") val range: RichTextRange,
  @Json(name = "link") val link: SportLink?
)
