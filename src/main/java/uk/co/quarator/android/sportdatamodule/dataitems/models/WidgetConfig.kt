/*
 * Holds a widget's enabled flag and its list of headlines, both declared non-null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetConfig(
    @Json(name = "enabled")
    val enabled: Boolean,
    @Json(name = "headlines")
    val headlines: List<WidgetHeadline>
)
