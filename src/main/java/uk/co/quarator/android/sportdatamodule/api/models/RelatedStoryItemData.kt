/*
 * Immutable model for one related story entry, bound by Moshi to JSON keys of the same names.
 * Text, update time and link are required; the other fields may be absent or null.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class RelatedStoryItemData(
        @Json(name = "text") val text: String,
        @Json(name = "lastUpdated") val lastUpdated: Date,
        @Json(name = "language") val language: String?,
        @Json(name = "subText") val subText: String?,
        @Json(name = "link") val link: SportLink,
        @Json(name = "topic") val topic: SportTopic?,
        @Json(name = "badgeContent") val badgeContent: SportBadgeContent?,
        @Json(name = "imageSource") val imageSource: SportImageSource?,
        @Json(name = "mediaSource") val mediaSource: SportMediaSource?
)
