/*
 * Holds one entry's label, url and optional disambiguationHint, which defaults to null when JSON
 * omits it.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllSportTeamResponse(
    @Json(name = "label")
    val label: String,
    @Json(name = "url")
    val url: String,
    @Json(name = "disambiguationHint")
    val disambiguationHint: String? = null
) {
}
