package unnamed

/** The auth flow has not left the sign-in callbacks for the screen (it was not started by the flow). */
class NotInitializedException : SetupException("Not initialised")
