/*
 * Exception carrying the HTTP status and response body from a failed token check; the body also
 * serves as the message.
 */
package unnamed

class TokenVerificationFailed(
    val statusCode: Int,
    val body: String
) : AppException(body) {

    /**
     * Equality uses only the status and body, not the stack trace or cause.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenVerificationFailed) return false

        if (statusCode != other.statusCode) return false
        if (body != other.body) return false

        return true
    }

    /**
     * `31 * status + bodyHash`; for example, status 401 contributes 12431 before the body hash is
     * added.
     */
    override fun hashCode(): Int {
        var result = statusCode
        result = 31 * result + body.hashCode()
        return result
    }

    override fun toString(): String {
        return "TokenVerificationFailed(statusCode=$statusCode, body=$body)"
    }
}
