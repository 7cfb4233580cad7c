/*
 * Serializable content item pairing a topic with a resource identifier and its tracked events.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Topic
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.TrackedEvent

/**
 * Keep stops code shrinking from stripping this class; the serial name labels it within
 * polymorphic ContentItem data.
 */
@Keep
@Serializable
@SerialName("TopicButton")
data class TopicButton(
    val topic: Topic,
    val resourceId: String,
    val trackedEvents: List<TrackedEvent>
): ContentItem
