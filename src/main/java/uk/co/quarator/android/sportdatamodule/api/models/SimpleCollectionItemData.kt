/*
 * Holds an optional title, link and subtitle and a required, non-null list of story promos, read
 * from the same-named JSON keys.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleCollectionItemData(
    @Json(name = "title") val title: String?,
    @Json(name = "link") val link: SportLink?,
    @Json(name = "subtitle") val subtitle: String?,
    @Json(name = "promos") val promos: List<StoryPromoItemData>
)
