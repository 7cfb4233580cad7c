package unnamed

/** The error SyncWorker role 8 throws for a listener it finds (it expects none). */
object IteratorErrors {
    @JvmStatic
    fun unexpectedElement(iterator: Iterator<*>): Throwable = IllegalStateException("Unexpected element: " + iterator.next())
}
