/*
 * Holds a serialized content response whose items are each decoded by
 * ContentItemOrExceptionSerializer; the derived properties below separate usable content items
 * from failed or unrecognised ones.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unrecognised.UnrecognisedItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItemException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItemOrException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItemOrExceptionSerializer

@Keep
@Serializable
@SerialName("ContentResponse")
data class ContentResponse(
    val items: List<@Serializable(with = ContentItemOrExceptionSerializer::class) ContentItemOrException>,
    val metadata: ResponseMetadata,
    val trackers: List<Tracker>,
    val extras: List<ResponseExtra>? = null,
    val pageNavigation: PageNavigation? = null
) : BaseResponse {

    /**
     * Recomputed on every read; elements that are not ContentItem are dropped, so a list with no
     * ContentItem elements yields an empty list.
     */
    val contentItems: List<ContentItem> get() = items.filterIsInstance<ContentItem>()

    /**
     * False for an empty items list.
     */
    val hasAnyUnrecognisedItems: Boolean
        get() = items.any { item -> item is ContentItemException || item is UnrecognisedItem }
}
