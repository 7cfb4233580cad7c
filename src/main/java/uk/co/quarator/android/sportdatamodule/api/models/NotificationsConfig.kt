/*
 * Holds whether notifications are on and their url; both keys are required when read from JSON.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NotificationsConfig(
  @Json(name = "enabled") val enabled: Boolean,
  @Json(name = "url") val url: String
)
