package unnamed

/** A response whose data could not be read into the expected model. */
class MalformedDataException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
