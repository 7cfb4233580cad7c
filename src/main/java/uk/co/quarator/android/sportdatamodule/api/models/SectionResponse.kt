/*
 * Holds a section's label, type and item list, and Moshi needs each of them as a non-null JSON
 * key.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionResponse(
    @Json(name = "label")
    val label: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "items")
    val items: List<AllSportItemResponse>
)
