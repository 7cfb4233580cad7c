/*
 * Serializable "Billboard" content item holding mixed story entries plus an optional kicker,
 * call-to-action button and tracked events. Its two derived properties split the entries into
 * usable promos and unrecognised ones.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.LinkButton
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.TrackedEvent

@SerialName("Billboard")
@Serializable
data class Billboard(
    val items: List<StoryPromoOrException>,
    val kicker: String? = null,
    val cta: LinkButton? = null,
    val trackedEvents: List<TrackedEvent>? = null,
) : ContentItem {

    /**
     * Recomputed on each read and keeps order; for example, [promo A, exception, promo B] gives
     * [A, B].
     */
    val contentItems: List<StoryPromo>
        get() = items.mapNotNull { item ->
            if (item is StoryPromo) {
                item
            } else {
                null
            }
        }

    /**
     * False for an empty list; true once any entry is a StoryPromoException.
     */
    val hasAnyUnrecognisedItems: Boolean
        get() = items.any { it is StoryPromoException }
}
