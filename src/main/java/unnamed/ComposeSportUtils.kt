package unnamed

import uk.co.quarator.android.sportdatamodule.dataitems.models.PageItem

/**
 * The topic page's item mapping under the name TopicMapper calls. The first-commit mapping
 * (mapPageItems in the merged, out-of-cluster ComposeSportUtils.kt) builds the page component
 * model (PageComponent, BillboardPromoComponent... some 45 classes that are not in the tree), so
 * it stays out with that file (libmap.tsv, r6 part 5). Here each item of the page is kept, in
 * order, as a content item of the topic ([PageItemContent]) with the topic's follow context.
 */
object ComposeSportUtils {
    @JvmStatic
    fun mapPageItems(items: List<PageItem>, followContext: FollowContext): List<Topic2> =
        items.map { PageItemContent(it, followContext) }
}

/** A topic page's item as a content item of the topic: the page item and the topic's follow context. */
data class PageItemContent(
    @JvmField val item: PageItem,
    @JvmField val followContext: FollowContext,
) : Topic2
