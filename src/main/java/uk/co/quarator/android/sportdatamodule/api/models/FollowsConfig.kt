/*
 * Holds a required enabled flag and url, plus an optional followsToDisplay count, all read from
 * one JSON object.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowsConfig(
  @param:Json(name = "enabled") val enabled: Boolean,
  @param:Json(name = "followsToDisplay") val followsToDisplay: Int?,
  @param:Json(name = "url") val url: String
)
