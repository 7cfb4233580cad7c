/*
 * Wraps an ImageItemData under the JSON key data as one kind of BaseItem.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageItem(
    @Json(name = "data") val data: ImageItemData,
) : BaseItem()
