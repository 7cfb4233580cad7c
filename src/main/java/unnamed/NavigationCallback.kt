package unnamed

/**
 * What a screen sets on its view model to be told where to go (SearchViewModel2.navigationCallback:
 * a navigate event is handed on as a route, and dropped while no callback is set).
 */
fun interface NavigationCallback {
    fun invoke(route: Route)
}
