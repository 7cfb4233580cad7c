package unnamed

/**
 * A topic page's navigation strip (TopicMapper): the visible Regular items of the response's
 * navigation, in their order. Topic3 holds it as its navigation (named TopicNavigation there);
 * a page whose items are all hidden or breadcrumbs has none.
 */
data class NavigationGroup(val items: List<*>)

/** Topic3's name for the navigation strip. */
typealias TopicNavigation = NavigationGroup
