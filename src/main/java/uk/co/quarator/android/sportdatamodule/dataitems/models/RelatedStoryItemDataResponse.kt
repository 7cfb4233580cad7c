/*
 * Describes one related story's payload as read from and written to JSON by
 * RelatedStoryItemDataResponseJsonAdapter, which matches each property to its @Json name.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Only text, lastUpdated and link are non-null; the adapter throws if any of those three is
 * missing or null.
 */
@JsonClass(generateAdapter = true)
public data class RelatedStoryItemDataResponse(
    @Json(name = "text") val text: String,
    @Json(name = "lastUpdated") val lastUpdated: Date,
    @Json(name = "language") val language: String?,
    @Json(name = "subText") val subText: String?,
    @Json(name = "link") val link: SportLinkResponse,
    @Json(name = "topic") val topic: SportTopicResponse?,
    @Json(name = "badgeContent") val badgeContent: SportBadgeContentResponse?,
    @Json(name = "imageSource") val imageSource: SportImageSourceResponse?,
    @Json(name = "mediaSource") val mediaSource: SportMediaSourceResponse?,
)
