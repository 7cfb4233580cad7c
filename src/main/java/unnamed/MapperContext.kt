package unnamed

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.SwipeContentList

/**
 * What the content mappers need besides the item itself: in strict mode an unrecognised item
 * fails the page instead of being dropped, and namedLists are the page's swipe lists, which a
 * swipe presentation names by extrasId.
 */
class MapperContext(
    @JvmField val strict: Boolean,
    @JvmField val namedLists: List<SwipeContentList>?,
)
