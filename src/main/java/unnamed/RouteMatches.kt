package unnamed

/** Route matches that no route list holds. */
object RouteMatches {
    /** The match of a path that no route takes: dispatching it opens nothing. */
    @JvmField
    val notFound: RouteMatch = RouteMatch { }
}
