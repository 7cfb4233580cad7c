/*
 * Holds quote text, which must be present, and an optional source and source title, both nullable.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuoteItemData(
    @Json(name = "text")
    val text: String,
    @Json(name = "source")
    val source: String?,
    @Json(name = "sourceTitle")
    val sourceTitle: String?
)
