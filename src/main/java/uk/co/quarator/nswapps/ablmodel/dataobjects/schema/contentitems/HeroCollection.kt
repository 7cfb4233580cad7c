/*
 * Holds an ordered list of hero promos as a ContentItem named HeroCollection.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("HeroCollection")
data class HeroCollection(
    val items: List<HeroPromo>
) : ContentItem
