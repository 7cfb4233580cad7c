/*
 * Holds a promo's required text and SportLink and an optional SportTopic, read from keys "text",
 * "link" and "topic".
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkPromoItemData(
        @Json(name = "text")
        val text: String,
        @Json(name = "link")
        val link: SportLink,
        @Json(name = "topic")
        val topic: SportTopic?
)
