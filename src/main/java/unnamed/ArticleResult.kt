package unnamed

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Tracker

/**
 * A loaded article page (ContentPresenter.pageState): the page to share from the menu (null when
 * it has none), its items (the scroll depth runs over them) and its trackers (the page name comes
 * from the "ati_v2" one).
 */
class ArticleResult(
    @JvmField val page: WebPage?,
    @JvmField val items: List<Any?>,
    @JvmField val trackers: List<Tracker>
) : LoadResult()
