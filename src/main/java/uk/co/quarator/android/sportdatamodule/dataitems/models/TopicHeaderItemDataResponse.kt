/*
 * Wraps the topic header under a "topic" key in the serialized data object.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

@Serializable
data class TopicHeaderItemDataResponse(
    val topic: SportTopicHeaderResponse
)
