package unnamed

/**
 * What DispatchFunction12's function references of kinds 7 and 8 forward a path (or null) to
 * (receiver.onPath(path)). Nothing in the tree shows which class implements it.
 */
interface PathSinkHandler {
    fun onPath(path: PathSink?)
}
