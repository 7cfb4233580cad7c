package unnamed

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItem
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItemException
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.contentitems.ContentItemOrException

/** One entry of a content item list: a ContentItem, or a ContentItemException where it fails to decode. */
object ContentItemOrExceptionSerializer : OrExceptionSerializer<ContentItemOrException, ContentItem>(
    ContentItem.serializer(), ContentItem::class.java, ::ContentItemException
)
