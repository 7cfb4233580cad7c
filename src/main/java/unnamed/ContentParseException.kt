package unnamed

/** A content response that could not be read as a page. */
class ContentParseException(message: String?, cause: Throwable? = null) : Exception(message, cause)
