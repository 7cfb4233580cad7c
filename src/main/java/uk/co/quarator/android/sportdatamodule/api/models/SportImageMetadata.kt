package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SportImageMetadata(
    @Json(name = "altText") val altText: String,
    @Json(name = "caption") val caption: String?,
    @Json(name = "copyright") val copyright: String?,
)
