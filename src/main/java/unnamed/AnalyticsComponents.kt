package unnamed

/*
 * Parts of the analytics graph that DependencyProvider builds on the analytics sender (kinds 4, 6, 7, 12,
 * 15 and 16); AnalyticsProvider keeps no lazy for them and nothing in the tree reads them back, so each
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

/**
 * The analytics graph's preference store (DependencyProvider kind 6). The in-build PreferenceStore
 * (a shared-preferences file) is another shape of the name, so this one has its own.
 */
class AnalyticsPreferenceStore(@JvmField val sender: AnalyticsSender)

/**
 * The analytics graph's user session (DependencyProvider kind 16). The in-build UserSession (the
 * signed-in session's tokens) is another shape of the name, so this one has its own.
 */
class AnalyticsUserSession(@JvmField val sender: AnalyticsSender)
