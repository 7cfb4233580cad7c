/*
 * Wraps one RelatedStoryItemData under the JSON key data, as a BaseItem subtype.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelatedStoryItem(
    @Json(name = "data")
    val data: RelatedStoryItemData,
) : BaseItem()
