package unnamed

/**
 * A shrunk static holder (R8 name; no served library class matches the member FlowFilter kind 13
 * calls). [H] gives the entries a back stack holds ([BackStackEntries.c]), in order, for the
 * caller to read; the original body is not shown.
 */
object jnd {
    @JvmStatic
    fun H(backStack: List<*>): BackStackEntries = BackStackEntries(ArrayList<Any?>(backStack))
}

/** The entries of a back stack, as [jnd.H] hands them out. */
class BackStackEntries(@JvmField val c: List<Any?>)
