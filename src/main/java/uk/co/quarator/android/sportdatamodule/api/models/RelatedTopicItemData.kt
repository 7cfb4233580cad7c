/*
 * Payload of a related topic: a required name string and an optional link, which may be absent or
 * null.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelatedTopicItemData(
        @Json(name = "name") val name: String,
        @Json(name = "link") val link: SportLink?
)
