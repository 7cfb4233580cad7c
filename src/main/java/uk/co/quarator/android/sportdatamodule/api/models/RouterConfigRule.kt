/*
 * Pairs a regex string with an event string, and Moshi requires both as JSON keys.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouterConfigRule(
    @Json(name = "regex")
    val regex: String,
    @Json(name = "event")
    val event: String
)
