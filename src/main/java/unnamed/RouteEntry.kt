package unnamed

/**
 * An entry of the navigation back stack as TaggedWrapper.createRecord saves it: its [key] and the
 * [destination] it shows.
 */
data class RouteEntry(@JvmField val key: Any?, @JvmField val destination: RouteDestination)

/** A back stack destination: the [screen] shown (its class names it) and the [arguments] it was opened with. */
data class RouteDestination(@JvmField val screen: Any, @JvmField val arguments: List<Any?>)
