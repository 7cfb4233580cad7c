package unnamed

/**
 * Room's EmptyResultSetException (its artifact room-rxjava2 is not on the class path) under the short
 * name CallbackAdapter3's query subscription throws: a query that must give a result gave none.
 */
class EmptyResultSetException(message: String) : RuntimeException(message)
