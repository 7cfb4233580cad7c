package unnamed

/** A page response with no content. */
object EmptyResponse : PageResponse
