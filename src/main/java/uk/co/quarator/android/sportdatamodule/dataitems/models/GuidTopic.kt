package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are non-null, so a missing or null title or url fails parsing.
 */
@JsonClass(generateAdapter = true)
data class GuidTopic(
  @Json(name = "title") val title: String,
  @Json(name = "url") val url: String
)
