/*
 * Models a serializable topic page response. It holds a list of items, metadata and trackers, plus
 * optional on-load actions, extras and page navigation. Items and actions are decoded by the named
 * serializers into OrException wrapper values. contentItems keeps only the entries that are
 * ContentItem, and hasAnyUnrecognisedItems reports exception or unrecognised entries.
 */
package uk.co.quarator.nswapps.schema2rubik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlin.time.Instant
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.UnrecognisedContentItem as UnrecognisedItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.PageNavigation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Tracker
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItemException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItemOrException
import unnamed.ContentItemOrExceptionSerializer
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.ExtrasContent
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.OnLoadActionOrException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.OnLoadActionOrExceptionSerializer

@Suppress("unused")
@Serializable
@Keep
data class AppTopicResponseRubik(
    val items: List<@Serializable(with = ContentItemOrExceptionSerializer::class) ContentItemOrException>,
    val metadata: AppTopicResponseMetadata,
    val trackers: List<Tracker>,
    val actions: List<@Serializable(with = OnLoadActionOrExceptionSerializer::class) OnLoadActionOrException>? = null,
    val extras: List<ExtrasContent>? = null,
    val pageNavigation: PageNavigation? = null
) : BaseResponse() {

    @Suppress("unused")
    @Serializable
    @Keep
    data class AppTopicResponseMetadata(
        val name: String,
        val allowAdvertising: Boolean,
        val lastUpdated: String,
        val shareUrl: String? = null,
        val hasReadableContentBackground: Boolean? = null,
        val hasContentWidthLimit: Boolean? = null
    ) {
        /**
         * Parses lastUpdated as an Instant string into epoch milliseconds on each access. A string
         * that fails to parse yields 0 rather than throwing.
         */
        val lastUpdatedMillis: Long
            get() = try {
                Instant.parse(lastUpdated).toEpochMilliseconds()
            } catch (e: IllegalArgumentException) {
                0
            }
    }

    /**
     * Recomputed on every access; keeps only entries that are ContentItem, in their original
     * order.
     */
    val contentItems get() = items.filterIsInstance<ContentItem>()

    // True when any item failed to parse or is of a kind the app does not recognise
    val hasAnyUnrecognisedItems: Boolean
        get() = items.isNotEmpty() && items.any {
            // An empty items list gives false.
            it is ContentItemException || it is UnrecognisedItem
        }
}
