/*
 * Wraps one BillboardPromoItemData under a "data" key as a ContentItem subtype.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import uk.co.quarator.android.sportdatamodule.api.models.BaseItem as ContentItem

@JsonClass(generateAdapter = true)
data class BillboardPromoItem(
    @Json(name = "data")
    val data: BillboardPromoItemData,
) : ContentItem()
