package unnamed

/**
 * Finds a value by a string key, as DispatchFunction12's function reference kind 24 calls it (its
 * result is the reference's result). Nothing in the tree shows which class implements it.
 */
interface LookupSource {
    fun find(key: String): Any?
}
