/*
 * Holds an ordered list of head-to-head items as one serializable content item, identified by its
 * serial name when encoded.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("HeadToHeadCollection")
data class HeadToHeadCollection(
    val items: List<HeadToHeadItem>
) : ContentItem
