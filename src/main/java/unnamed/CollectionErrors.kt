package unnamed

/** The error for a collection that holds an element where none was expected. */
object CollectionErrors {
    @JvmStatic
    fun unexpectedElement(iterator: Iterator<*>): Throwable =
        IllegalStateException("Unexpected element: ${iterator.next()}")
}
