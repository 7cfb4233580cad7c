/*
 * Holds a team's name, which must be present, and an optional score kept as text rather than as a
 * number.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Team(
    @Json(name = "name")
    val name: String,

    @Json(name = "score")
    val score: String?,

)
