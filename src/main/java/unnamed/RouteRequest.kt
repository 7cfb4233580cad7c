package unnamed

/**
 * A request to open a route: the path the route lists match (AttributeReader.handle), and the
 * route, options and arguments a route handler opens (DispatchTask2 kind 8).
 */
class RouteRequest(
    @JvmField val path: String,
    @JvmField val route: Any?,
    @JvmField val options: Any?,
    @JvmField val arguments: Any?,
)
