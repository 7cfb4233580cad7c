package unnamed

/** One route of a route list: its match for a normalized path, or null. */
fun interface RouteMatcher {
    fun match(path: String): RouteMatch?
}
