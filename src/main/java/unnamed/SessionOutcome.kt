package unnamed

/** A failure of the account session (its refresh) that the profile picker turns into an error state. */
open class SessionException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/** The session refresh finished; [value] is what it gave. */
class SessionSuccess(@JvmField val value: Any?)

/** The session refresh failed with [error]. */
class SessionFailure(@JvmField val error: SessionException)
