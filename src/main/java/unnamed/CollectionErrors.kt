package unnamed

/** The error for a collection that holds an element where none was expected. */
object CollectionErrors {
    @JvmStatic
    fun unexpectedElement(iterator: Iterator<*>): Throwable =
        IllegalStateException("Unexpected element: ${iterator.next()}")
}

/** The name SyncWorker role 8 gives it (the listener list it expects empty). */
typealias IteratorErrors = CollectionErrors
