/*
 * Moshi model of one markup entry, where the required JSON keys "text", "type" and "style" map to
 * the three constructor properties.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import markup.MarkupStyle
import markup.MarkupType

@JsonClass(generateAdapter = true)
data class MarkupItemData(
    @param:Json(name = "text")
    val text: String,
    @param:Json(name = "type")
    val markupType: MarkupType,
    @param:Json(name = "style")
    val markupStyle: MarkupStyle,
)
