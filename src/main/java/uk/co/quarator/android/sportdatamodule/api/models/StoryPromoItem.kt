/*
 * Wraps a required StoryPromoItemData read from the JSON key data, and can be used wherever a
 * BaseItem is expected.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryPromoItem(
    @Json(name = "data") val data: StoryPromoItemData
) : BaseItem()
