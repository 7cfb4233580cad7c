package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All five keys must be present and non-null, or parsing throws.
 */
@JsonClass(generateAdapter = true)
data class GuidItemImage(
    @Json(name = "small") val small: String,
    @Json(name = "medium") val medium: String,
    @Json(name = "large") val large: String,
    @Json(name = "altText") val altText: String,
    @Json(name = "copyrightHolder") val copyrightHolder: String
)
