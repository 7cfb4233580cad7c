/*
 * Holds one what's-new announcement; the Json annotations map the JSON keys "text" and
 * "analyticsLabel" onto the differently named message and statsLabel properties.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatsNewAvailableMessage(
  @Json(name = "uniqueId") val uniqueId: String,
  @Json(name = "heading") val heading: String,
  @Json(name = "text") val message: String,
  @Json(name = "imageUrl") val imageUrl: String,
  @Json(name = "button") val button: WhatsNewActionConfig,
  @Json(name = "analyticsLabel") val statsLabel: String,
)
