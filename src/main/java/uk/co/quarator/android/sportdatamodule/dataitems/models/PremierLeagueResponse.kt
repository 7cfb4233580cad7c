/*
 * Holds one league's label and its teams list; Moshi reads and writes it through
 * PremierLeagueResponseJsonAdapter.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PremierLeagueResponse(
  @Json(name = "label") val label: String,
  @Json(name = "teams") val teams: List<AllSportItemResponse>
)
