/*
 * Holds one headline's four required strings, each bound by @Json to the JSON key of the same
 * name.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetHeadline(
        @Json(name = "id")
        val id: String,
        @Json(name = "name")
        val name: String,
        @Json(name = "homedIn")
        val homedIn: String,
        @Json(name = "url")
        val url: String
)
