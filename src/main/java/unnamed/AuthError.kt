package unnamed

/** The resolution request was refused for lack of authorisation. */
class AuthError : ResolutionError
