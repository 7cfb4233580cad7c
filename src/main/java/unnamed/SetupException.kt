package unnamed

/** The sign-in screens were opened without the state the auth flow leaves for them. */
open class SetupException(message: String) : Exception(message)
