package unnamed

/** A fetch that failed for any other reason than connectivity, with its message and cause (ServiceHelper.searchTopics). */
class RequestError(message: String?, cause: Throwable?) : BaseException(message, cause)
