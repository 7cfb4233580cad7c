/*
 * Describes an analytics provider by its type, a string-to-string label map and a nullable
 * producer, mapped from JSON keys of the same names.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsProviders(
    @field:Json(name = "type") @Json(name = "type") val type: String,
    @Json(name = "labels") val labels: Map<String, String>,
    @Json(name = "producer") val producer: String?
)
