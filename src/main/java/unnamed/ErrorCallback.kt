package unnamed

/**
 * A callback handed one event (ContentPresenter's onEvent and onStateChange). Its companion holds the
 * message provider LookalikeRepository's error handler reports a failed lookalike fetch with.
 */
fun interface ErrorCallback {
    fun invoke(event: Any?)

    companion object {
        /**
         * The message provider createSingle takes (a Function0 giving the message). The message is
         * not shown in the tree: the plainest one that says what failed.
         */
        @JvmField
        val FETCH_ERROR_MESSAGE: () -> String = { "Failed to fetch lookalike data" }
    }
}
