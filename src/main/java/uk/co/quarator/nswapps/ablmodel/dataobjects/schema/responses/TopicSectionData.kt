/*
 * Serializable titled topic list with an id, a title and an ordered list of topic containers.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ResponseItem

@SerialName("TopicList")
@Serializable
data class TopicSectionData(
    val id: String,
    val title: String,
    val items: List<TopicContainerData>,
) : ResponseItem
