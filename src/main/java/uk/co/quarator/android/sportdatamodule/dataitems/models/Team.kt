/*
 * Holds a team's name, which is required, and its score, which may be null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Team(
    @Json(name = "name")
    val name: String,
    @Json(name = "score")
    val score: String?
)
