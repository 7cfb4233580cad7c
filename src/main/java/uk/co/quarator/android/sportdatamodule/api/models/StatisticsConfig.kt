/*
 * Carries one optional string id, which stays null when its JSON key is missing.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatisticsConfig(
  @Json(name = "appsFlyerId") val appsFlyerId: String?
)
