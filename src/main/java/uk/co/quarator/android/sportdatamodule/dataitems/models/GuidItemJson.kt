/*
 * Describes one JSON feed item in which type is the only non-nullable field. The image field nests
 * a decoded GuidItemImage, and fixture, result and today each nest a MatchGuidItem.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuidItemJson(
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "isLive") val isLive: Boolean? = false,
    @Json(name = "sectionLabel") val sectionLabel: String?,
    @Json(name = "sectionUrl") val sectionUrl: String?,
    @Json(name = "lastUpdatedTimestamp") val lastUpdatedTimestamp: Long?,
    @Json(name = "lastUpdatedText") val lastUpdatedText: String?,
    @Json(name = "mediaType") val mediaType: String?,
    @Json(name = "contentType") val contentType: String?,
    @Json(name = "image") val image: GuidItemImage?,
    @Json(name = "fixture") val fixture: MatchGuidItem?,
    @Json(name = "result") val result: MatchGuidItem?,
    @Json(name = "today") val today: MatchGuidItem?,
)
