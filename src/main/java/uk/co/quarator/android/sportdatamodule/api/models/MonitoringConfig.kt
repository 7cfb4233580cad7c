/*
 * Holds monitoring settings. The four fields before allowedEvents are required when decoding,
 * while allowedEvents defaults to null when its key is absent.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MonitoringConfig(
  @Json(name = "enabled") val enabled: Boolean,
  @Json(name = "devUrl") val devUrl: String,
  @Json(name = "prodUrl") val prodUrl: String,
  @Json(name = "samplingProbability") val samplingProbability: Double,
  @Json(name = "allowedEvents") val allowedEvents: List<String>? = null
)
