/*
 * A BaseItem subtype carrying one required ContainerTimestampItemData under the JSON key data.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContainerTimestampItem(
    @Json(name = "data") val data: ContainerTimestampItemData
) : BaseItem()
