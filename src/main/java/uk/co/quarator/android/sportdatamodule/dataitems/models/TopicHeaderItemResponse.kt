/*
 * A page item whose serial name "topicHeader" marks this subtype when PageItem is decoded
 * polymorphically, with its content under "data".
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("topicHeader")
data class TopicHeaderItemResponse(
    val data: TopicHeaderItemDataResponse
) : PageItem()
