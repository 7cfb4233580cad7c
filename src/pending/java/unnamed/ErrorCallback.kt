package unnamed

/**
 * A callback handed one event (ContentPresenter's onEvent and onStateChange). Its companion holds the
 * message LookalikeRepository's error handler reports a failed lookalike fetch with.
 */
fun interface ErrorCallback {
    fun invoke(event: Any?)

    companion object {
        // not shown in the tree: the plainest message that says what failed
        const val FETCH_ERROR_MESSAGE = "Failed to fetch lookalike data"
    }
}
