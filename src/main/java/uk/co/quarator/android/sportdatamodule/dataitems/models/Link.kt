/*
 * Pairs a title with a link string, both required JSON strings.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Link(
    @Json(name = "title") val title: String,
    @Json(name = "link") val link: String
)
