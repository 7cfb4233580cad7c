/*
 * Holds one story entry; title, description, link and section are required, while live and
 * mediaType fall back to false and "text" only when their keys are absent from the JSON.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetStoryItem (
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "live") val live: Boolean? = false,
    @Json(name = "mediaType") val mediaType: String? = "text",
    @Json(name = "link") val link: String,
    @Json(name = "section") val section: String,
    @Json(name = "thumbnail") val thumbnail: WidgetImage?
)
