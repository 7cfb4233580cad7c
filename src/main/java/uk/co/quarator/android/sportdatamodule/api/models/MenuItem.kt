/*
 * Describes one menu entry in which every field may be absent or null. children holds further
 * MenuItem values, so entries can nest into a tree of any depth.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuItem(
    @Json(name = "type") val type: String?,
    @Json(name = "id") val id: String?,
    @Json(name = "uasResourceId") val uasResourceId: String?,
    @Json(name = "label") val label: String?,
    @Json(name = "disambiguationHint") val disambiguationHint: String?,
    @Json(name = "url") val url: String?,
    @Json(name = "icon") val icon: String?,
    @Json(name = "tinted") val tinted: Boolean?,
    @Json(name = "children") val children: List<MenuItem>?
)
