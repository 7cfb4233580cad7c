package unnamed

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.SwipeContentListItem

/**
 * A link into a swipe list: the item to open first, the name (extras id) of the list, and the
 * list's items.
 */
data class SwipeVariant(
    val swipeItemId: String,
    val listName: String,
    val items: List<SwipeContentListItem>,
) : LinkPresentation {
    override fun toString(): String = "Swipe(swipeItemId=$swipeItemId, listName=$listName, items=$items)"
}
