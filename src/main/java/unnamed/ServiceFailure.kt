package unnamed

/**
 * TelemetryHub's name for the sign-in error it fails a request with: a
 * SignInError of that kind, whose message ([cause]) the caller may leave out. TelemetryHub reaches
 * the kind as FailureKind (ErrorType) and the exception as ServiceException (SignInFailure) through
 * import aliases; the in-build ServiceException is another class.
 */
fun ServiceFailure(kind: ErrorType, cause: String?): SignInError = SignInError(kind, cause)
