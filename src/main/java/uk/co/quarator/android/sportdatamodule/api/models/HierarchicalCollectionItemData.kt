/*
 * Collection payload whose title, link and subtitle may be null. The JSON key "promos" fills the
 * property named data, a list that must not be null.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HierarchicalCollectionItemData(
    @Json(name = "title")
    val title: String?,
    @Json(name = "link")
    val link: SportLink?,
    @Json(name = "subtitle")
    val subtitle: String?,
    @Json(name = "promos")
    val data: List<StoryPromoItemData>
)
