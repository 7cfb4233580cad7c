/*
 * Item model that wraps the required data payload of a related topic under the JSON key "data".
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelatedTopicItem(@Json(name = "data") val data: RelatedTopicItemData) : BaseItem()
