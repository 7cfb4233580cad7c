/*
 * Holds a labelled, typed list of AllSportTeamResponse items, with all three fields required.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AtoZResponse(
    @Json(name = "label")
    val label: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "items")
    val items: List<AllSportTeamResponse>
)
