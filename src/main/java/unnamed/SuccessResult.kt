package unnamed

/**
 * A successful outcome and its [value] (merged holder): the continuations and the
 * profile response handler wrap a value; TaggedHolder's API request wraps the response body with
 * its HTTP status [code]; PrefsChangeHandler reads the value of a blocking theme resolution. The
 * out-of-cluster SuccessResult.kt (an ApiResponse wrapper) is another shape.
 */
class SuccessResult<out T>(@JvmField val value: T) {
    /** The HTTP status code, when the value is a response body; null otherwise. */
    @JvmField
    var code: Int? = null

    constructor(value: T, code: Int) : this(value) {
        this.code = code
    }
}
