package unnamed

/** Told when refreshing the sign-in tokens fails (DispatchLambda kind 27 hands on the code and message). */
fun interface AuthErrorHandler {
    fun onError(code: Int, message: String)
}
