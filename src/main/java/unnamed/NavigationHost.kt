package unnamed

/**
 * Opens a destination given as two texts (SwitchedAction kind 19 passes the values of two mutable
 * states: the first and the second text, in that order). Nothing in the tree builds kind 19, so the
 * host is handed in: an interface with the member called.
 */
interface NavigationHost {
    fun navigate(first: String, second: String)
}
