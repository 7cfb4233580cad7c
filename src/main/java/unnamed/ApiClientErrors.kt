package unnamed

/*
 * The failures of the app's API client calls (TaggedHolder.requestAndWrap maps them to an error
 * result with the status code; TelemetrySender reports the status of a StatusCodeException).
 * Client and server errors carry the response status (the 4xx / other split and their texts are
 * the ones TokenVerificationViewModel shows); a response that cannot be read and a failed
 * connection carry none. An aborted request is no status failure.
 */

/** A failed API call that may carry the HTTP status of its response. */
abstract class StatusCodeException(message: String?, cause: Throwable? = null) : java.io.IOException(message, cause) {
    /** The response status, or null when the failure came without a response status. */
    abstract val statusCode: Int?

    fun statusCode(): Int? = statusCode
}

/** A 4xx response, with the description the server gave. */
class ClientErrorException(val status: Int, val description: String) :
    StatusCodeException("status: $status, description: $description") {
    override val statusCode: Int? get() = status
}

/** Any other unexpected response status. */
class ServerErrorException(val status: Int) : StatusCodeException("status: $status, description: Server error") {
    override val statusCode: Int? get() = status
}

/** A response whose body is not in the expected format. */
class ResponseFormatException(message: String?, cause: Throwable? = null) : StatusCodeException(message, cause) {
    override val statusCode: Int? get() = null
}

/** The connection failed before any response came. */
class ConnectionErrorException(message: String?, cause: Throwable? = null) : StatusCodeException(message, cause) {
    override val statusCode: Int? get() = null
}

/** The request was cancelled before it finished. */
class RequestAbortedException(message: String? = null) : Exception(message)
