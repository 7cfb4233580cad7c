/*
 * Holds a section's label, its type string and its item list; Moshi reads and writes it through
 * SectionResponseJsonAdapter.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionResponse(
  @Json(name = "label") val label: String,
  @Json(name = "type") val type: String,
  @Json(name = "items") val items: List<AllSportItemResponse>
)
