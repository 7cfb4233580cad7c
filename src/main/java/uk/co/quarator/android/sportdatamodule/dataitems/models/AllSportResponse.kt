/*
 * Moshi model for the whole response; all three lists are required and non-null, with each element
 * parsed by its own model's adapter.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllSportResponse(
    @Json(name = "sections") val sections: List<SectionResponse>,
    @Json(name = "leagues") val leagues: List<PremierLeagueResponse>,
    @Json(name = "search") val search: List<AllSportItemResponse>,
)
