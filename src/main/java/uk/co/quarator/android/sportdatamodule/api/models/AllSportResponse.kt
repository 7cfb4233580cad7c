/*
 * Top-level response holding lists of sections, leagues and search entries; all three are required
 * and none has a default.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllSportResponse(
    @Json(name = "sections") val sections: List<SectionResponse>,
    @Json(name = "leagues") val leagues: List<PremierLeagueResponse>,
    @Json(name = "search") val search: List<AllSportItemResponse>
)
