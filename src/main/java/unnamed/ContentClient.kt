package unnamed

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.Tracker

/**
 * The page client of the homepage and topic page view models (AppViewModelFactory builds it as
 * ContextHolder2 from the same eight values in both branches; HomepageViewModel names it
 * homepageController, TopicPageViewModel topicRepository). It keeps the URL of the page being
 * loaded, the page's tracking slot (created once, for the first page's schema name and version;
 * the homepage reads it as pageTracker, the topic page as playbackSession) and the reporter of
 * failed page requests.
 * trackNavigation / trackClick keep the links' trackers; prepare / load / setOption are where the
 * view models report the page id, the page view and the client's options (nothing reads them, so
 * none is kept); trackPageView sends the homepage's page view on.
 * Not written: the
 * other roles of the name (ActionDispatcher4's monitoring dependencies/authStates,
 * SwitchedFunctionAdapter's setOption(1, enabled), the ads graphs' many-argument constructors).
 */
class ContentClient(
    @JvmField val featureFlags: Any?,
    @JvmField val themeResolver: Any?,
    @JvmField val pageCache: Any?,
    @JvmField val enhancements: Any?,
    @JvmField val customiseTopics: Any?,
    @JvmField val topicFollow: Any?,
    @JvmField val notificationSettings: Any?,
    @JvmField val preferences: Any?,
) {
    /** The URL of the page being loaded or refreshed (null before the first load). */
    var pageUrl: String? = null

    /** The page's tracking slot: null until the first page has loaded. */
    var pageTracker: PageTrackingSession? = null

    /** The same slot under the name the topic page reads. */
    var playbackSession: PageTrackingSession?
        get() = pageTracker
        set(value) {
            pageTracker = value
        }

    /** Builds the tracking slot for a page's schema name and version. */
    val trackerFactory = PageTrackingSession.Factory()

    /** The same factory under the name the topic page reads. */
    val sessionFactory: PageTrackingSession.Factory get() = trackerFactory

    /** Reports a failed page request (its cause, URL, API area and method). */
    val errorReporter = ErrorReporter(null)

    /** A refresh of the homepage at [url] starts. */
    fun startRefresh(url: String) {
        pageUrl = url
    }

    /** The topic page at [url] is about to load (JVM name apart from [pageUrl]'s setter). */
    @JvmName("startPageUrl")
    fun setPageUrl(url: String) {
        pageUrl = url
    }

    /** Option [key] of the client is set (a profile bridge's client: SwitchedFunctionAdapter kind 22 sets option 1). */
    fun setOption(key: Int, value: Any?) {
    }

    /** The trackers of the links followed from the page, oldest first (what they send on is not shown). */
    @JvmField
    val navigations = ArrayList<Any?>()

    /**
     * Fetches the page at [url] through the page loader the client holds ([pageCache], the app's
     * content source: the content stand-in serves the pages) and gives the load result.
     */
    suspend fun fetchPage(url: String): LoadResult = (pageCache as PageSource).fetch(url)

    /** Where pages are loaded from, by URL (the client's page cache; handed in by its creator). */
    interface PageSource {
        suspend fun fetch(url: String): LoadResult
    }

    /** The homepage at [url] loaded afresh: the previous page's trackers are dropped. */
    fun resetPage(url: String) {
        pageUrl = url
        navigations.clear()
    }

    /**
     * The page view of the homepage at [url] with the events tracked with it is sent (HomepageViewModel):
     * each ATI tracker of the page names its page view (its payload's "page"), which goes
     * through the app's analytics sender with the tracker's other values.
     */
    fun trackPageView(url: String, title: Any?, section: Any?, events: Any?) {
        val sender = AnalyticsProvider.get()?.client ?: return
        for (tracker in (events as? List<*>).orEmpty()) {
            if (tracker !is Tracker || tracker.type != "ATI") continue
            val labels = tracker.payload.filterKeys { it != "page" }.mapValues { it.value.orEmpty() }
            AnalyticsSender.trackPage(sender, tracker.payload["page"] ?: continue, "SPORT", labels, 0)
        }
    }

    /** An article link was opened from the homepage: its trackers are recorded. */
    fun trackClick(tracking: Any?) {
        navigations.add(tracking)
    }

    /** A link was followed from the page: its trackers are recorded (TopicPageViewModel). */
    fun trackNavigation(tracking: Any?) {
        navigations.add(tracking)
    }

    /** The page [id] is about to be tracked (TopicPageViewModel.openContent). */
    fun prepare(id: String?) {
    }

    /** The page view of [id] with its title, section and tags (TopicPageViewModel.openContent). */
    fun load(id: String?, title: Any?, section: Any?, tags: Any?) {
    }

    /**
     * The monitoring role (ActionDispatcher4 kind 17): the lazily resolved dependencies that give the
     * base HTTP client, and the stream of auth states. Nothing in the tree sets them.
     */
    @JvmField
    var dependencies: Any? = null

    @JvmField
    var authStates: Any? = null
}
