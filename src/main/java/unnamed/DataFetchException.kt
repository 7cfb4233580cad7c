package unnamed

/** A fetch that was not made or did not give data (My Sport switched off in the config...). */
class DataFetchException(message: String?, cause: Throwable?) : Exception(message, cause)
