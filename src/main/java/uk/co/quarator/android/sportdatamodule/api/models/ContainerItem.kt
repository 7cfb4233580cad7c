/*
 * A BaseItem subtype whose only content is one required ContainerItemData under the JSON key data.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContainerItem(
    @Json(name = "data") val data: ContainerItemData
) : BaseItem()
