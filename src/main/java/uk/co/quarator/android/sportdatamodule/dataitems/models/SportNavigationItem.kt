/*
 * Holds one navigation entry read from JSON: a style, title, URL and selected and hidden flags,
 * each of which must be present and non-null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.quarator.android.sportdatamodule.dataitems.models.SportNavigationStyleResponse as SportNavigationStyle

@JsonClass(generateAdapter = true)
data class SportNavigationItem(
    @Json(name = "style")
    val style: SportNavigationStyle,
    @Json(name = "title")
    val title: String,
    @Json(name = "url")
    val url: String,
    @Json(name = "selected")
    val selected: Boolean,
    @Json(name = "hidden")
    val hidden: Boolean
)
