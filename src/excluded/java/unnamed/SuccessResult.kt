/*
 * Wraps an ApiResponse as a ResponseResult, with equality, hash and text all derived from that one
 * response.
 */
package unnamed

class SuccessResult(@JvmField val response: ApiResponse) : ResponseResult {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SuccessResult) {
            return false
        }
        // Equality rests only on the response, matching hashCode, so equal results hash alike as
        // map keys.
        return this.response == other.response
    }

    override fun hashCode(): Int {
        return this.response.hashCode()
    }

    override fun toString(): String {
        return "Success(response=" + this.response + ")"
    }
}
