/*
 * Wraps a required GuidItemsData under the JSON key "data".
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuidItemsResponse(
  @Json(name = "data") val data: GuidItemsData
)
