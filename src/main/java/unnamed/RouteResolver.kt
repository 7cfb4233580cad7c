package unnamed

import java.net.URI

/**
 * The resolver that maps a URL to a route (the primary of NavigationViewModel.scope and
 * ContentRootViewModel.resolver, HomepageController.routeFor). A tab's own URL is that tab's route
 * (the tab list, ValueMapper2 kind 20). An in-app instruction (the forms IntentLinkHandler lets
 * through) is its own route. Any other URL is rewritten by the remote config's RewriterConfig
 * (TaggedWrapper2.rewriteUrl) and the rewritten path is matched against the RouterConfig rules in
 * their order: the first rule whose regex is found in it names the event, and [routeOf] turns the
 * event and the rewritten URL into the route. No matching rule, or an event no route has, gives null.
 */
class RouteResolver(
    private val config: RemoteConfigSource,
    private val tabs: NavigationTabs,
) : (String) -> Route? {

    override fun invoke(url: String): Route? {
        tabs.items.firstOrNull { it.route.url == url }?.let { return it.route }
        instructionRoute(url)?.let { return it }
        val rewritten = TaggedWrapper2(config, REWRITER).rewriteUrl(url)
        val path = try {
            URI.create(rewritten).path
        } catch (x: IllegalArgumentException) {
            null
        } ?: return null
        val rule = config.getConfig().router.rules.firstOrNull { Regex(it.regex).containsMatchIn(path) }
        return rule?.let { routeOf(it.event, rewritten) }
    }

    companion object {
        /** The wrapper's kind for its URL rewriter role (rewriteUrl reads only the config it holds). */
        private const val REWRITER: Byte = 0

        private const val TOGGLE_NOTIFICATIONS = "toggle-notifications:"
        private const val GROUP_NOTIFICATION = "group-notification:"

        /** The instructions that are a route of their own, by their URL. */
        private val instructions: List<Route> = listOf(SettingsRoute, NotificationsRoute, MenuRoute, DebugRoute)

        /**
         * `settings:`, `push:`, `menu:` and `debug:` are their routes; `toggle-notifications:<id>`
         * opens the alert switches of that sport, `group-notification:<path>` the alert group at
         * that path. Any other URL is no instruction.
         */
        @JvmStatic
        fun instructionRoute(url: String): Route? = when {
            url.startsWith(TOGGLE_NOTIFICATIONS) ->
                ToggleNotificationsRoute(url.removePrefix(TOGGLE_NOTIFICATIONS).removePrefix("/"))
            url.startsWith(GROUP_NOTIFICATION) -> GroupNotificationRoute(url.removePrefix(GROUP_NOTIFICATION))
            else -> instructions.firstOrNull { it.url == url }
        }

        /**
         * The route a router rule's event opens [url] with; null for an event no route has. A
         * `player` URL names its video's id (vpid) last in its path: the full-screen video plays it. A
     * `shorts` URL opens the Shorts screen (at its item_id's clip).
         */
        @JvmStatic
        fun routeOf(event: String, url: String): Route? = when (event) {
            "feed" -> FeedRoute(url)
            "detail" -> DetailRoute(url)
            "category" -> CategoryRoute(url)
            "player" -> FullscreenVideo(URI.create(url).path.substringAfterLast('/'))
            "child-browser" -> ChildBrowser(url)
            "in-app" -> InAppUrlRoute(url)
            "external" -> ExternalUrlRoute(url)
            "shorts" -> PortraitShortFormVideo(url)
            else -> null
        }
    }
}
