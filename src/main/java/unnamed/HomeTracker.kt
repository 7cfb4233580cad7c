package unnamed

/**
 * The All Sport tab's trackers (SearchViewModel2.tracker): clicks and tab actions go through the
 * app's analytics sender (analytics, eventTracker: AnalyticsSender.track / EventTracking), page
 * views through [pageTracker] ("sport.featured.page" etc. under the "SPORT" producer), and search
 * result views through the search stats session ([searchStats]: the SessionManager of the
 * analytics graph, DependencyProvider kind 1). What builds it is not shown in the tree.
 */
class HomeTracker(@JvmField val analytics: AnalyticsSender, @JvmField val searchStats: SessionManager) {
    /** Tab selections are sent as actions through the same sender. */
    @JvmField
    val eventTracker: AnalyticsSender = analytics

    /** Page views of the tabs: this tracker's [trackPage]. */
    @JvmField
    val pageTracker: HomeTracker = this

    /** Sends a page view with its labels (AnalyticsSender.trackPage with no mask bit set). */
    fun trackPage(page: String, producer: String, labels: Map<String, String>) {
        AnalyticsSender.trackPage(analytics, page, producer, labels, 0)
    }
}
