/*
 * Holds descriptive metadata keyed by a required id. Every other field, the nested SportAnalytics
 * object included, may be absent or null in the JSON.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SportMetadata(
  @Json(name = "id") val id: String,
  @Json(name = "analytics") val analytics: SportAnalytics?,
  @Json(name = "name") val name: String?,
  @Json(name = "type") val metadataType: String?,
  @Json(name = "shareUrl") val shareUrl: String?,
  @Json(name = "allowAdvertising") val allowAdvertising: Boolean?,
  @Json(name = "homeIndex") val homeIndex: String?
)
