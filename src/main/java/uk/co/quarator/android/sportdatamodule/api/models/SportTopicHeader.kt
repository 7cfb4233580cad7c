package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The topic shown by a topic header item: name, link and uasResourceId are required and non-null;
 * description and badgeImage may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class SportTopicHeader(
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String?,
    @Json(name = "badgeImage") val badgeImage: SportImageSource?,
    @Json(name = "link") val link: SportLink,
    @Json(name = "uasResourceId") val uasResourceId: String
)
