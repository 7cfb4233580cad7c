/*
 * Carries one search entry: a required label and URL, plus an optional disambiguation hint that
 * defaults to null when mapped from JSON.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllSportItemResponse(
    @Json(name = "label") val label: String,
    @Json(name = "url") val url: String,
    @Json(name = "disambiguationHint") val disambiguationHint: String? = null
)
