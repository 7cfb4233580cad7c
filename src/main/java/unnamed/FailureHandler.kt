package unnamed

/** Hears a failure. */
fun interface FailureHandler {
    fun onFailure(error: Throwable)
}
