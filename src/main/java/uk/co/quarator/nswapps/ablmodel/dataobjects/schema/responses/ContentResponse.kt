/*
 * Serializable response model, registered under the serial name ContentResponse, holding decoded
 * items alongside metadata, trackers and optional extras and navigation. Items may be real content
 * or error and unrecognised placeholders, which callers can filter out or detect with the members
 * below.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItemException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItemOrException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.PageNavigation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Tracker
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.UnrecognisedContentItem as UnrecognisedContentItemSerializer

@Serializable
@SerialName("ContentResponse")
data class ContentResponse(
    val items: List<ContentItemOrException>,
    val metadata: ResponseMetadata,
    val trackers: List<Tracker>,
    val extras: List<ResponseExtra>? = null,
    val pageNavigation: PageNavigation? = null,
) : StandardResponseModel {
    /**
     * Drops any entry that is not a ContentItem, so an empty list gives an empty result.
     */
    fun getContentItems(): List<ContentItem> {
        return items.filterIsInstance<ContentItem>()
    }

    /**
     * Getter-only with no backing field, so it is recomputed on each access and not serialized. It
     * is true if any entry is a ContentItemException or the imported unrecognised type, and false
     * for an empty list.
     */
    val hasAnyUnrecognisedItems: Boolean
        get() = items.any { it is ContentItemException || it is UnrecognisedContentItemSerializer }
}
