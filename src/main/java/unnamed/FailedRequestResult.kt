package unnamed

/**
 * The outcome of an API request that failed (TaggedHolder.requestAndWrap, beside SuccessResult and
 * AbortedResult): the response's status [code] (-1 when the failure carries none) and the error's
 * [message]. TaggedHolder names it ErrorResult (import alias): the cluster's ErrorResult is the
 * LoadResult that ErrorPresenter builds from ErrorDetails.
 */
class FailedRequestResult(@JvmField val code: Int, @JvmField val message: String)
