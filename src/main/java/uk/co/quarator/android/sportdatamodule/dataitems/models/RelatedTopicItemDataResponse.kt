/*
 * Holds a related topic's non-null name and optional link, each read from the JSON key given in
 * its @Json annotation.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RelatedTopicItemDataResponse(
    @Json(name = "name") val name: String,
    @Json(name = "link") val link: SportLinkResponse?
)
