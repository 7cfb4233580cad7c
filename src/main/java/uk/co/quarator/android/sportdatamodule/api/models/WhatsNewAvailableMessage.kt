/*
 * Describes one what's-new message with its image and action; every field is non-null with no
 * default, so each key must appear in the JSON.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatsNewAvailableMessage(
  @Json(name = "guid") val guid: String,
  @Json(name = "title") val title: String,
  @Json(name = "message") val message: String,
  @Json(name = "image") val image: WhatsNewConfigImage,
  @Json(name = "statsLabel") val statsLabel: String,
  @Json(name = "action") val actionConfig: ActionConfig
)
