/*
 * Holds a required topic and its required list of items, as read from JSON by Moshi.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import guiditem.GuidItem

@JsonClass(generateAdapter = true)
data class GuidItemsData(
  @Json(name = "topic") val topic: GuidTopic,
  @Json(name = "items") val items: List<GuidItem>
)
