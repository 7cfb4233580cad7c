/*
 * A BaseItem subtype, mapped with Moshi, whose only content is section title data under the JSON
 * key "data".
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import items.BaseItem

@JsonClass(generateAdapter = true)
data class SectionTitleItem(
    @Json(name = "data") val data: SectionTitleItemData
) : BaseItem()
