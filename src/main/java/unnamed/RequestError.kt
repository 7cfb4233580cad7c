package unnamed

/** A fetch that failed for any other reason than connectivity, with its message and cause (ServiceHelper.searchTopics). */
class RequestError(message: String?, cause: Throwable?) : BaseException(message, cause)
{
    /** The raw response (status code and body) of the failed call, when one came (SessionManager2.onErrorResponse reads it). */
    @JvmField
    var response: RawResponse? = null
}
