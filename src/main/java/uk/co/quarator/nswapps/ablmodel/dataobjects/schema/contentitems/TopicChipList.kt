/*
 * Serializable content item whose list accepts only TopicContainer entries, not arbitrary content
 * items.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("TopicChipList")
data class TopicChipList(
    val items: List<TopicContainer>
) : ContentItem
