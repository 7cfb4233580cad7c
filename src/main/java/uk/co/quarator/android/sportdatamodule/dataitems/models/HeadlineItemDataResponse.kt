/*
 * Holds a headline's required text and last update time, plus a byline and topic that may be
 * absent or null in the JSON.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class HeadlineItemDataResponse(
    @Json(name = "text") val text: String,
    @Json(name = "lastUpdated") val lastUpdated: Date,
    @Json(name = "byline") val byline: SportBylineResponse?,
    @Json(name = "topic") val topic: SportTopicResponse?
)
