/*
 * Moshi model of a topic header, held among a Topic's items as a BaseItem subtype.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicHeaderItem(
    @Json(name = "data") val data: TopicHeaderItemData
) : BaseItem()
