/*
 * Item model carrying one required "data" payload, built on BaseItem with a null argument.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GamaPlaceholderItem(
    @Json(name = "data") val data: GamaPlaceholderItemData
) : BaseItem(null)
