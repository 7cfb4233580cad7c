/*
 * Holds a match message's text and type, both required non-null strings.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchMessage(
    @Json(name = "text")
    val text: String,
    @Json(name = "type")
    val type: String,
)
