/*
 * A span given by a start index and a length counted from that index.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RichTextRange(
  @Json(name = "startIndex") val startIndex: Int,
  @Json(name = "length") val length: Int
)
