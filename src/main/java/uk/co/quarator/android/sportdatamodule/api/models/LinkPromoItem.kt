/*
 * Wraps a LinkPromoItemData under the JSON key "data" as a BaseItem.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkPromoItem(
        @Json(name = "data")
        val data: LinkPromoItemData
) : BaseItem()
