package unnamed

/** A fetch refused because the signed-in user's token is no longer valid (ErrorReason.INVALID_AUTH_TOKEN). */
class InvalidAuthTokenError : AppError()
