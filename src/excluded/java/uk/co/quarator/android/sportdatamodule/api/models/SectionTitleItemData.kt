/*
 * Holds a section title's text and its SectionTitleType, both required, read from the JSON keys
 * "text" and "type".
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import items.SectionTitleType

@JsonClass(generateAdapter = true)
data class SectionTitleItemData(
    @Json(name = "text") val text: String,
    @Json(name = "type") val sectionTitleType: SectionTitleType
)
