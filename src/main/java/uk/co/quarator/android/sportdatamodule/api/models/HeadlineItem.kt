/*
 * Holds a single HeadlineItemData taken from the JSON key "data", as a BaseItem subtype.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeadlineItem(
    @Json(name = "data")
    val data: HeadlineItemData
) : BaseItem()
