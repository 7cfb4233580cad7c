/*
 * A grid content item that separates recognised StoryPromo entries from StoryPromoException ones
 * through getters computed on each access.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SimplePromoGrid")
data class SimplePromoGrid(val items: List<StoryPromoOrException>): ContentItem {
    val contentItems: List<StoryPromo> get() = items.filterIsInstance<StoryPromo>()

    /**
     * True when any entry is a StoryPromoException; an empty list gives false.
     */
    val hasAnyUnrecognisedItems: Boolean get() = when {
        items.isEmpty() -> false
        else -> items.any { it is StoryPromoException }
    }
}
