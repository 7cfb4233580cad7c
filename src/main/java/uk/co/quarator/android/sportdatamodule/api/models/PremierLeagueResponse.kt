/*
 * Holds a parsed league payload: a label string plus a list of team entries.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PremierLeagueResponse(
    @Json(name = "label")
    val label: String,
    @Json(name = "teams")
    val teams: List<AllSportItemResponse>
)
