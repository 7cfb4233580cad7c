/*
 * Holds an image's URL and its integer width and height, each read from the matching JSON key.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetImage(
        @Json(name = "url")
        val url: String,
        @Json(name = "width")
        val width: Int,
        @Json(name = "height")
        val height: Int
)
