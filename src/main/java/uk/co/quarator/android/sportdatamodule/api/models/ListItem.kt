/*
 * Wraps a ListItemData under the JSON key "data" as a BaseItem.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListItem(
        @Json(name = "data")
        val data: ListItemData
) : BaseItem()
