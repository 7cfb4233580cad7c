package unnamed

/** A matched route: dispatching it runs what the route opens. */
fun interface RouteMatch {
    fun run()
}
