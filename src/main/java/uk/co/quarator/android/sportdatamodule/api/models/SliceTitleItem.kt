/*
 * Wraps one SliceTitleItemData under the JSON key "data" as a BaseItem subtype.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SliceTitleItem(
  @Json(name = "data") val data: SliceTitleItemData
): BaseItem()
