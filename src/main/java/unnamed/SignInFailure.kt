package unnamed

/**
 * The failure a native sign-in request resumes its caller with; error is the sign-in error parsed
 * from the response.
 */
class SignInFailure(@JvmField val error: SignInError) : Exception(error.message)
