/*
 * Holds an event's title and its start time as display text; both are required.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Event(
    @Json(name = "title") val title: String,
    @Json(name = "startTimeText") val startTimeText: String
)
