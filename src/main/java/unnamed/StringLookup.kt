package unnamed

/**
 * Looks a value up by a string key, as DispatchFunction12's function reference kind 12 calls it
 * (its result is the reference's result). Nothing in the tree shows which class implements it.
 */
interface StringLookup {
    fun lookup(key: String?): Any?
}
