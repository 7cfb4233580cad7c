package unnamed

/** A page response that failed. */
class ErrorResponse(@JvmField val error: Throwable?) : PageResponse
