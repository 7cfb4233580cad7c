package unnamed

/**
 * A failure of an edit-my-sport request as the follows code reports it (ConfigHolder6.mapError
 * maps whatever was thrown onto one of these, after reporting it): a message from the service,
 * a status the service answered with, a connection that failed, or any other error.
 */
abstract class DomainError(message: String?, cause: Throwable?) : Exception(message, cause)

/** The service answered with an error [message]. */
class MessageError(message: String?) : DomainError(message, null)

/** The service answered with [status] (and the [cause] it was thrown with). */
class StatusError(@JvmField val status: Int, cause: Exception?) : DomainError("status $status", cause)

/** The request could not reach the service: [detail] and its [cause]. */
class ConnectionError(@JvmField val detail: String?, cause: Exception?) : DomainError(detail, cause)

/** Any other failure, with its message and cause when it had them. */
class GeneralError(message: String?, cause: Exception?) : DomainError(message, cause)

/** A request failed with a [detail] text. */
class DetailException(@JvmField val detail: String?) : Exception(detail)

/** The service answered a request with the error [status]. */
class StatusException(@JvmField val status: Int, cause: Throwable?) : Exception("status $status", cause)

/** A request could not connect: [detail] says why. */
class ConnectionException(@JvmField val detail: String?, cause: Throwable? = null) : Exception(detail, cause)
