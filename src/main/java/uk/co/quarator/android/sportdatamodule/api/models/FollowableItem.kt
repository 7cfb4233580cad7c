/*
 * Holds one followable entry read from a JSON object, where every field is required except the
 * nullable disambiguationHint.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FollowableItem(
  @param:Json(name = "uasResourceId") val uasResourceId: String,
  @param:Json(name = "preferredLabel") val preferredLabel: String,
  @param:Json(name = "shortLabel") val shortLabel: String,
  @param:Json(name = "disambiguationHint") val disambiguationHint: String?,
  @param:Json(name = "url") val url: String
)
