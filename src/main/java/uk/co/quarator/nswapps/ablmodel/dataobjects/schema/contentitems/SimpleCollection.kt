/*
 * A collection content item whose entries may be StoryPromo or StoryPromoException values. Its
 * getters filter and check those entries again on every access.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.TrackedEvent

@Serializable
@SerialName("SimpleCollection")
data class SimpleCollection(val items: List<StoryPromoOrException>, val useContentCards: Boolean = false, val trackedEvents: List<TrackedEvent>? = null): ContentItem {
    companion object {
        private const val MIN_ITEMS_SIZE = 2
    }

    /**
     * Keeps only StoryPromo entries, in their original order.
     */
    val contentItems: List<StoryPromo> get() = items.filterIsInstance<StoryPromo>()

    val hasAnyUnrecognisedItems: Boolean get() = when {
        items.isEmpty() -> false
        else -> items.any { it is StoryPromoException }
    }

    /**
     * Counts only StoryPromo entries: one promo plus one exception gives 1, which fails the
     * minimum of 2.
     */
    val meetsRubikConstraints: Boolean get() = contentItems.size >= MIN_ITEMS_SIZE
}
