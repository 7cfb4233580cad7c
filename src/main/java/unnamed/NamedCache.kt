package unnamed

/**
 * What DispatchLambda kind 9 (the back-press handler) is created with: whether the handler is
 * enabled. It is handed in; nothing in the tree creates one.
 */
interface NamedCache {
    fun isEnabled(): Boolean
}
