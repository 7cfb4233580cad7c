/*
 * Moshi model where label and url are required and disambiguationHint defaults to null when
 * absent.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllSportItemResponse(
    @Json(name = "label") val label: String,
    @Json(name = "url") val url: String,
    @Json(name = "disambiguationHint") val disambiguationHint: String? = null,
)
