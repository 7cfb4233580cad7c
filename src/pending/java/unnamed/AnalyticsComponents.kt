package unnamed

/*
 * Parts of the analytics graph that DependencyProvider builds on the analytics sender (kinds 4, 7, 12
 * and 15); AnalyticsProvider keeps no lazy for them and nothing in the tree reads them back, so each
 * only holds what it is built with.
 */

/** The analytics graph's cache manager (DependencyProvider kind 4). */
class CacheManager(@JvmField val sender: AnalyticsSender)

/** The analytics graph's image loader (DependencyProvider kind 7). */
class ImageLoader(@JvmField val sender: AnalyticsSender)

/** The analytics graph's request handler (DependencyProvider kind 12): the sender, the config loader and the session manager. */
class RequestHandler2(
    @JvmField val sender: AnalyticsSender,
    @JvmField val configLoader: ConfigLoader,
    @JvmField val sessionManager: SessionManager,
)

/** The analytics graph's event bus (DependencyProvider kind 15). */
class EventBus3(@JvmField val sender: AnalyticsSender)
