package unnamed

/**
 * The page client of the homepage and topic page view models (AppViewModelFactory builds it as
 * ContextHolder2 from the same eight values in both branches; HomepageViewModel names it
 * homepageController, TopicPageViewModel topicRepository). It keeps the URL of the page being
 * loaded, the page's tracking slot (created once, for the first page's schema name and version;
 * the homepage reads it as pageTracker, the topic page as playbackSession) and the reporter of
 * failed page requests.
 * Not written (their bodies are not shown in the tree): trackPageView / load (the page view with
 * its trackers), trackClick / trackNavigation (a link's trackers), resetPage / prepare, and the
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

    /** The topic page at [url] is about to load. */
    fun setPageUrl(url: String) {
        pageUrl = url
    }

    /** The options set on the client, by option number (SwitchedFunctionAdapter sets option 1). */
    @JvmField
    val options = HashMap<Int, Boolean>()

    /** Sets an option of the client on or off (the original body is not shown). */
    fun setOption(option: Int, enabled: Boolean) {
        options[option] = enabled
    }
}
