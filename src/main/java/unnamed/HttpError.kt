package unnamed

/** A request answered with an error status: the [response] holds the status and the error body. */
class HttpError(@JvmField val response: HttpResponse) : Exception("HTTP status " + response.statusCode)
