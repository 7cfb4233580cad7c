package unnamed

/**
 * The category TopicCarousel2.routeItem routes an item by (by ordinal: the first two go to the first
 * or second list and the third; the last two go to the third list when the item has a parent, else
 * to the first or second). The constants' names are not shown in the tree.
 */
enum class ItemCategory {
    FIRST,
    SECOND,
    FIRST_OR_CHILD,
    SECOND_OR_CHILD,
}
