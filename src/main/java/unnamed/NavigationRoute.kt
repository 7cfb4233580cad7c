package unnamed

/**
 * Where a topic page's navigation item leads (TopicMapper): its route, and the trackers that go
 * with the tap (TopicMapper hands an empty list; what else may be in it is not shown).
 */
data class NavigationRoute(val route: UrlRoute, val trackers: List<*>)
