package unnamed

/** The profile store could not read or write a value. */
class StorageException(message: String?, cause: Throwable?) : Exception(message, cause)
