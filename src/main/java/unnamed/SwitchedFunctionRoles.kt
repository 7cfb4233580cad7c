package unnamed

/*
 * Receivers of SwitchedFunctionAdapter's function references (a merged class: the switch id picks
 * the role) whose creators are not shown in the tree; each holds exactly the call its role makes.
 */

/** Kind 7: handles an error (or its absence). */
fun interface ThrowableHandler {
    fun handle(throwable: Throwable?)
}

/** An event raised by a list item (kinds 9 and 10 hand it to a ListItemEventHandler). */
interface ListItemEvent

/** Kinds 9 and 10: a list item's event, handled in its main or its alternate way. */
interface ListItemEventHandler {
    fun handleEvent(event: ListItemEvent): Any?

    fun handleAlternateEvent(event: ListItemEvent): Any?
}

/** Kind 11: handles a text (or none). */
fun interface TextEventHandler {
    fun handleText(text: String?)
}

/** A request for data that a DataRequestHandler executes (kind 14). */
interface DataRequest

/** Kind 14: executes a data request and gives its result. */
fun interface DataRequestHandler {
    fun execute(request: DataRequest?): Any?
}

/** Kind 15: the value [map] holds for the argument. */
class MapLookup(@JvmField val map: Map<*, *>)

/** Kind 16: whether a value passes. */
fun interface StatePredicate {
    fun test(value: Any?): Boolean
}

/** Kind 21: selecting a profile failed (the session handler publishes the error state). */
class ProfileSelectionException(message: String?, cause: Throwable?) : Exception(message, cause)

/** DispatchFunction13 kind 14: runs a text search for the query (or none) and gives its result. */
fun interface TextSearch {
    fun search(query: String?): Any?
}
