/*
 * Serializable response item that wraps exactly one topic, tagged "TopicContainer" when serialized
 * polymorphically.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Topic
import unnamed.ResponseItem

@SerialName("TopicContainer")
@Serializable
data class TopicContainerData(
    val topic: Topic,
) : ResponseItem
