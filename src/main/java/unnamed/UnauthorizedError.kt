package unnamed

/** A request refused for want of a valid sign-in (reported to telemetry as status 401). */
class UnauthorizedError(message: String? = null) : Exception(message)
