package unnamed

/**
 * An error state detailing what error occurred
 *
 * @property code Optional code of the error
 * @property message Message describing the error
 */
public data class ErrorResult3(val code: Int?, val message: String) : ResultBase() {
    /**
     * Prints as Error rather than ErrorResult3.
     */
    override fun toString(): String = "Error(code=$code, message=$message)"
}
