/*
 * Text and its styling attributes, which default to empty when the JSON omits them.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RichTextItemData(
  @Json(name = "text") val text: String,
  @Json(name = "attributes") val attributes: List<RichTextAttribute> = emptyList()
)
