package unnamed

/** Handles a failure, with the action that retries it when there is one. */
interface ErrorStateHandler {
    fun onError(fatal: Boolean, retry: (() -> Any?)?, error: Throwable)
}
