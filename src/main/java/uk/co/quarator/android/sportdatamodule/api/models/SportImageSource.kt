/*
 * Describes where an image lives: its url, aspect ratio, whether a width is expected, and the
 * widths it supports.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SportImageSource(
    @Json(name = "url") val url: String,
    @Json(name = "aspectRatio") val aspectRatio: Float,
    @Json(name = "expectsWidth") val expectsWidth: Boolean,
    @Json(name = "supportedWidths") val supportedWidths: List<Int>,
)
