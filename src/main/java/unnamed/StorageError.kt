package unnamed

/** A profile could not be read because its store failed; [cause] is the store's exception. */
class StorageError(message: String?, cause: Throwable?) : Exception(message, cause)
