/*
 * Holds a section title's text and its type, read from the JSON keys "text" and "type". Neither
 * value may be null.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kp.SectionTitleTypeResponse

@JsonClass(generateAdapter = true)
data class SectionTitleItemDataResponse(
    @Json(name = "text")
    public val text: String,
    @Json(name = "type")
    @field:Json(name = "type")
    public val sectionTitleType: SectionTitleTypeResponse,
)
