/*
 * Serializable content item whose items list nests further content items of any kind.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("TopicCarousel")
data class TopicCarousel(
    val items: List<ContentItem>
) : ContentItem
