/*
 * Headline payload in which text and lastUpdated are required, while byline and topic may be null
 * or absent.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class HeadlineItemData(
    @Json(name = "text")
    val text: String,
    @Json(name = "lastUpdated")
    val lastUpdated: Date,
    @Json(name = "byline")
    val byline: SportByline?,
    @Json(name = "topic")
    val topic: SportTopic?
)
