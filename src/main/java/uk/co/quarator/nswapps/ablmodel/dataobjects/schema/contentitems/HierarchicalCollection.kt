/*
 * Wraps entries that are either story promos or exceptions, and exposes only the recognised
 * promos.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("HierarchicalCollection")
data class HierarchicalCollection(
    val items: List<StoryPromoOrException>
) : ContentItem {
    val contentItems: List<StoryPromo>
        get() = items.filterIsInstance<StoryPromo>()

    /**
     * True if any entry is a StoryPromoException, even when enough valid promos remain.
     */
    val hasAnyUnrecognisedItems: Boolean
        get() = items.any { it is StoryPromoException }

    /**
     * Counts only StoryPromo entries, so two promos plus one exception gives false.
     */
    val meetsRubikConstraints: Boolean
        get() {
            return contentItems.size >= MIN_ITEMS_SIZE
        }

    companion object {
        private const val MIN_ITEMS_SIZE = 3
    }
}
