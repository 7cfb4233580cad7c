package unnamed

/** Dispatches a matched route (AttributeReader.handle): exactly one dispatch per request. */
object RouteDispatcher {
    @JvmStatic
    fun dispatch(match: RouteMatch) {
        match.run()
    }
}
