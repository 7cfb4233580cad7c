/*
 * Represents a failed load as an error category plus an optional error, with hand-written value
 * equality and hashing.
 */
package unnamed

    class FailedResult(val errorType: LinkCategory, val error: Error?) : LoadResult() {

           constructor(errorType: LinkCategory) : this(errorType, null)


    override fun hashCode(): Int {
        // A null error contributes 0 to the hash.
        return (errorType.hashCode() * 31) + (error?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FailedResult) {
            return false
        }
        val result = other as FailedResult
        // The category is compared by reference, while the error uses equals.
        return if (errorType !== result.errorType) {
            false
        } else if (error != result.error) {
            false
        } else true
    }

    override fun toString(): String {
        return "Failed(errorType=" + errorType + ", error=" + error + ")"
    }
}
