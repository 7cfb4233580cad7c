package unnamed

/**
 * Where an item stands in the home feed, for the spacing above it (ComposeUiHelpers.getItemType):
 * first; second, after an empty, a populated or no topics carousel; third or later. Its callers name
 * it ItemKind, which in the build is the item/sub-item kind, so ComposeUiHelpers imports it under
 * that name.
 */
enum class FeedItemPosition {
    FirstItem,
    SecondItemToEmptyTopicsCarousel,
    SecondItemToPopulatedTopicsCarousel,
    SecondItemToNonTopicsCarousel,
    ThirdAndAboveItem
}
