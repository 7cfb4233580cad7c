package unnamed

/** The result of an operation: whether it succeeded, and its error. */
class OperationResult {
    private var error: Throwable? = null
    private var successful: Boolean = false

    fun setError(error: Throwable?) {
        this.error = error
    }

    fun setSuccessful(successful: Boolean) {
        this.successful = successful
    }
}
