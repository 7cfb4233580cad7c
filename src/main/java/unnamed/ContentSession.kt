package unnamed

import android.content.SharedPreferences

/**
 * The content screen's session (ContentPresenter's controller.session): the preferences its scroll
 * position is kept in ("CurrentScrollPosition", "EstimatedMaxScrollDepth", read back by
 * ScrollTrackingFragment), the deepest position written so far (0, as ScrollPositionStore resets
 * the keys to), and the load timing's tracker.
 */
class ContentSession(
    @JvmField val preferences: SharedPreferences,
    @JvmField val loadTracker: PageLoadTracker,
) {
    @JvmField
    var maxScrollPosition: Int = 0
}

/** Sends the content screen's load event ("load", "nv_succeed" with its DUR tag) through [tracker]. */
class PageLoadTracker(@JvmField val tracker: AnalyticsSender)

/** The content screen's hybrid tracker: it hears the payload of each hybrid_v1 tracker of a response. */
interface HybridTracker {
    fun track(payload: Map<String, Any?>)
}

/**
 * The content screen's search statistics (ContentPresenter's controller.settings): the loaded page's
 * name, tag and id, and the stat sent by name ("dwell-first-paint", "dwell-disposal"). How a stat is
 * sent is not shown in the tree (SportWebViewClient's page view sends the same stat).
 */
interface SearchStats {
    var pageName: String?
    var pageTag: String?
    var pageId: String?

    fun sendSearchStat(name: String)
}

/**
 * The content screen's search statistics as the app sends them: each stat is an event of the
 * app's analytics sender ([sender]), named by the stat, labelled with the page's name, tag and id.
 */
class ContentStats(@JvmField val sender: AnalyticsSender) : SearchStats {
    override var pageName: String? = null
    override var pageTag: String? = null
    override var pageId: String? = null

    override fun sendSearchStat(name: String) {
        val labels = mapOf("page_name" to pageName, "page_tag" to pageTag, "page_id" to pageId)
        sender.trackEvent("stat", name, labels.filterValues { it != null }, sender.buildHeaders())
    }
}
