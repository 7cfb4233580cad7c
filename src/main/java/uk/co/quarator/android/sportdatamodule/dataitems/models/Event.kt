/*
 * Moshi model for one event, holding a title and a start time text; both fields are required.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Event(
        @Json(name = "title") val title: String,
        @Json(name = "startTimeText") val startTimeText: String)
