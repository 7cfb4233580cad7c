package unnamed

/** A fetch that failed for a lost connection, with the request failure's message (ServiceHelper.searchTopics). */
class ConnectivityError(override val message: String?) : AppError()
