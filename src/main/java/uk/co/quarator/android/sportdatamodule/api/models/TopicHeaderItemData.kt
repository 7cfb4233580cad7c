/*
 * Moshi wrapper that carries the SportTopicHeader under the JSON key "topic".
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicHeaderItemData(
    @Json(name = "topic") val topic: SportTopicHeader
)
