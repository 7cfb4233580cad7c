package unnamed

/** Resolves a side menu link to the route it opens, or null when no route is known for it. */
fun interface MenuDestinations {
    fun resolve(link: String): Route?
}
